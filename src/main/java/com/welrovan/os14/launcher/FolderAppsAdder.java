/*
 * Adds one batch of apps to one folder on the Launcher held by owner. The index selects both the
 * folder id in folderIds and the app list in apps, so the two lists must be parallel and long
 * enough for that index. The folder is looked up in the background data model only when the
 * LauncherAppState instance and its model exist; otherwise addAppsToFolder receives a null folder.
 */
package com.welrovan.os14.launcher;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public final class FolderAppsAdder implements Runnable {
    public final LauncherReceiver owner;
    public final ArrayList folderIds;
    public final int index;
    public final ArrayList apps;

    public FolderAppsAdder(LauncherReceiver owner, ArrayList folderIds, int index, ArrayList apps) {
        this.owner = owner;
        this.folderIds = folderIds;
        this.index = index;
        this.apps = apps;
    }

    @Override
    public final void run() {
        Launcher launcher = (Launcher) this.owner.target;
        ArrayList folderIds = this.folderIds;
        int index = this.index;
        // The id is stored as an Integer and widened to long for the folders lookup.
        long folderId = ((Integer) folderIds.get(index)).intValue();
        HandlerThread workerThread = LauncherModel.sWorkerThread;
        FolderInfo folderInfo = null;
        LauncherAppState noCreate = LauncherAppState.INSTANCE.getNoCreate();
        if (noCreate != null && noCreate.getModel() != null) {
            folderInfo = (FolderInfo) LauncherModel.sBgDataModel.folders.get(folderId);
        }
        launcher.addAppsToFolder(folderInfo, (List) this.apps.get(index), false);
    }
}
