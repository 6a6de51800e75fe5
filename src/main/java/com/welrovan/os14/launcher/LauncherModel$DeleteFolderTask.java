/*
 * Removes a folder and everything in it, first from the favorites provider and its side stores,
 * then from the shared in-memory model under sBgLock. The folder's own row is deleted first, then
 * its child rows are deleted by container id, and the children's in-memory entries are dropped
 * last.
 */
package com.welrovan.os14.launcher;

import android.content.ContentResolver;
import android.content.Context;

import java.util.Iterator;

final class LauncherModel$DeleteFolderTask implements Runnable {
    final ContentResolver cr;
    final FolderInfo info;
    final Context context;

    public LauncherModel$DeleteFolderTask(ContentResolver contentResolver, FolderInfo item, Context context, LauncherModel launcherModel) {
    	this.cr = contentResolver;
    	this.info = item;
        this.context = context;
    }

    public final void run() {
        // Deletes only the folder's own row; the rows inside it are handled further down.
        this.cr.delete(LauncherSettings$Favorites.getContentUri(this.info.id), null, null);
        LauncherModel.checkRemoveSmallGuestureSave(this.context, this.info.id);
        LauncherModel.removeFolderKey(this.context, this.info);
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.sBgDataModel.itemsIdMap.remove(this.info.id);
            LauncherModel.sBgDataModel.folders.remove(this.info.id);
            LauncherModel.sBgDbIconCache.remove(this.info);
            LauncherModel.sBgDataModel.workspaceItems.remove(this.info);
        }
        // Child rows are those whose container column equals the folder id, e.g. container=42 for
        // folder 42, and they are deleted through CONTENT_URI_NO_NOTIFICATION rather than the
        // per-item URI.
        this.cr.delete(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, "container=" + this.info.id, null);
        synchronized (LauncherModel.sBgLock) {
            Iterator it = this.info.contents.iterator();
            while (it.hasNext()) {
                ItemInfo item2 = (ItemInfo) it.next();
                LauncherModel.sBgDataModel.itemsIdMap.remove(item2.id);
                LauncherModel.sBgDbIconCache.remove(item2);
            }
        }
    }
}
