/*
 * Takes a shortcut out of a library folder and out of the database. When a folder is given, the
 * shortcut is removed from it; if that leaves the folder empty, the folder is dropped from
 * sAppLibraryFolders and its contents are deleted. A refresh broadcast restricted to this package
 * is then sent. The shortcut's own row is deleted in both cases.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.Intent;

import j$.util.Objects;

final class LauncherModel$PackageUpdatedTask$RemoveFromLibraryFolderTask implements Runnable {
    final ShortcutInfo shortcutInfo;
    final FolderInfo folderInfo;
    final Context context;

    public LauncherModel$PackageUpdatedTask$RemoveFromLibraryFolderTask(FolderInfo folderInfo, ShortcutInfo shortcutInfo, Context context) {
        this.folderInfo = folderInfo;
        this.shortcutInfo = shortcutInfo;
        this.context = context;
    }

    public final void run() {
        Context context = this.context;
        ShortcutInfo shortcutInfo = this.shortcutInfo;
        FolderInfo folderInfo = this.folderInfo;

        // With a null folder, only the database delete below runs.
        if (folderInfo != null) {
            folderInfo.remove(shortcutInfo, false);
            Objects.toString(shortcutInfo.title);
            Objects.toString(folderInfo.title);

            // size() < 1 means the removal just made left the folder with no contents.
            if (folderInfo.contents.size() < 1) {
                LauncherModel.sAppLibraryFolders.remove(Long.valueOf(folderInfo.id));
                LauncherModel.deleteFolderContentsFromDatabase(context, folderInfo);
            }

            Intent intent = new Intent("action_refresh_library");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

        LauncherModel.deleteItemFromDatabase(context, shortcutInfo);
        Objects.toString(shortcutInfo.title);
    }
}
