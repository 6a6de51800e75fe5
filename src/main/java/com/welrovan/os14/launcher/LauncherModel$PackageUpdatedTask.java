/*
 * Handles one package operation (add, update or remove) for one or more package names on the
 * worker thread. Under sBgLock it passes each name to the AllAppsList, then copies that list's
 * added, modified and removed buffers and empties them. Added apps go to addAndBindApps. Modified
 * apps refresh the matching shortcuts' titles and icons, and are then posted to the launcher.
 * Removals delete the matching shortcut rows and app library entries. The callbacks are read once
 * after the lock; three of the posted tasks compare them with the model's current callbacks before
 * calling the launcher.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;

import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Follows an app install, update or removal: updates the app list, the home screen items and
 * the database on the worker thread, and tells the launcher.
 */
final class LauncherModel$PackageUpdatedTask implements Runnable {
    /**
     * LauncherModel.onReceive chooses the code. ACTION_PACKAGE_ADDED gives OP_ADD, or OP_UPDATE
     * when replacing. ACTION_PACKAGE_CHANGED gives OP_UPDATE. A non-replacing
     * ACTION_PACKAGE_REMOVED gives OP_REMOVE. Any other value matches no case in run, so the
     * AllAppsList is not called.
     */
    static final int OP_ADD = 1;
    static final int OP_UPDATE = 2;
    static final int OP_REMOVE = 3;

    /**
     * The owning model. The nested tasks read its callbacks reference through this field.
     */
    final LauncherModel this$0;
    final int mOp;
    final String[] mPackages;

    LauncherModel$PackageUpdatedTask(LauncherModel model, int op, String[] packages) {
        this.this$0 = model;
        this.mOp = op;
        this.mPackages = packages;
    }

    @Override
    public void run() {
        LauncherModel model = this$0;
        Context context = model.mApp.getContext();
        AllAppsList apps = model.mBgAllAppsList;
        ArrayList<AppInfo> added;
        ArrayList<AppInfo> modified;
        ArrayList<AppInfo> removed;
        synchronized (LauncherModel.sBgLock) {
            for (String packageName : mPackages) {
                switch (mOp) {
                    case OP_ADD:
                        apps.addPackage(context, packageName);
                        break;
                    case OP_UPDATE:
                        apps.updatePackage(context, packageName);
                        break;
                    case OP_REMOVE:
                        apps.removePackage(packageName);
                        break;
                }
            }
            // The buffers are copied and emptied under the same lock that filled them. This task
            // takes whatever they hold, and the next task starts with empty buffers. The copies
            // are read without the lock.
            added = new ArrayList<>(apps.added);
            modified = new ArrayList<>(apps.modified);
            removed = new ArrayList<>(apps.removed);
            apps.added.clear();
            apps.modified.clear();
            apps.removed.clear();
        }
        // Read once, so every task posted below compares against the same launcher. It may be null
        // when no launcher is attached or the launcher has been collected.
        LauncherModel$Callbacks callbacks = model.getCallbacks();

        if (!added.isEmpty() && Utilities.IS_IOS_LAUNCHER && SettingData.getAddNewAppsIconToDesktop(context)) {
            // New apps get a home screen icon, unless the settings turned that off.
            model.addAndBindApps(context, added);
        }

        if (!modified.isEmpty()) {
            // Home screen shortcuts of the changed apps take the new label and icon; the label is
            // written to their rows, which the next start reads.
            synchronized (LauncherModel.sBgLock) {
                for (int i = 0; i < LauncherModel.sBgDataModel.itemsIdMap.size(); i++) {
                    ItemInfo item = LauncherModel.sBgDataModel.itemsIdMap.valueAt(i);
                    for (AppInfo app : modified) {
                        // Each shortcut of itemType 0 is tested against every modified app. The
                        // nested loop costs items times modified apps, and a shortcut that matches
                        // no app keeps its values.
                        if (item instanceof ShortcutInfo && item.itemType == 0 && app.componentName.equals(item.componentName)) {
                            item.title = app.title;
                            ((ShortcutInfo) item).mIcon = app.iconBitmap;
                            ContentValues values = new ContentValues();
                            // String.valueOf turns a null title into the text "null", and that
                            // text is stored in the row.
                            values.put("title", String.valueOf(app.title));
                            LauncherModel.updateItemInDatabaseHelper(context, values, item.id);
                        }
                    }
                }
            }
            // The modified copy is passed on unchanged. The bind task calls bindAppsUpdated only
            // if the callbacks are still the current ones.
            LauncherModel.postOnMainThread(model, new LauncherModel$PackageUpdatedTask$BindAppsUpdatedTask(this, callbacks, modified));
        }

        // OP_REMOVE always reaches removeShortcuts, even when AllAppsList reported nothing
        // removed, because rows are also matched by package name. For the other operations, only a
        // non-empty removed list triggers it.
        if (mOp == OP_REMOVE || !removed.isEmpty()) {
            removeShortcuts(model, context, callbacks, removed);
        }
        // Both are posted on every run. They go on the same main-thread handler, so they run after
        // any bind task posted above.
        LauncherModel.postOnMainThread(model, new LauncherModel$PackageUpdatedTask$ReadCallbacksTask(this, callbacks));
        LauncherModel.postOnMainThread(model, new LauncherModel$PackageUpdatedTask$NotifyWidgetProvidersChangedTask(this, callbacks));
    }

    /** Deletes the home screen, folder and app library shortcuts of the removed apps. */
    private void removeShortcuts(LauncherModel model, Context context, LauncherModel$Callbacks callbacks,
            ArrayList<AppInfo> removed) {
        // removedPackages adds a package-name match only for OP_REMOVE. For example, removing
        // package p deletes a shortcut for p/.Main even when removed holds no AppInfo for it.
        HashSet<ComponentName> removedComponents = new HashSet<>();
        for (AppInfo app : removed) {
            removedComponents.add(app.componentName);
        }
        List<String> removedPackages = mOp == OP_REMOVE ? Arrays.asList(mPackages) : new ArrayList<String>();
        ArrayList<ShortcutInfo> toDelete = new ArrayList<>();
        // Matches are only gathered here. When this runs on the worker, deleteItemFromDatabase
        // executes inline and removes entries from itemsIdMap, which would shift the indexes this
        // loop walks.
        synchronized (LauncherModel.sBgLock) {
            for (int i = 0; i < LauncherModel.sBgDataModel.itemsIdMap.size(); i++) {
                ItemInfo item = LauncherModel.sBgDataModel.itemsIdMap.valueAt(i);
                if (item instanceof ShortcutInfo && item.itemType == 0 && item.componentName != null
                        && (removedComponents.contains(item.componentName)
                        || removedPackages.contains(item.componentName.getPackageName()))) {
                    toDelete.add((ShortcutInfo) item);
                }
            }
        }
        // The rows go here; the launcher takes the icons out of the desktop and the folders.
        for (ShortcutInfo item : toDelete) {
            LauncherModel.deleteItemFromDatabase(context, item);
        }
        // Both the folder collection and each folder's contents are copied first.
        // RemoveFromLibraryFolderTask.run, called directly on this thread, removes from
        // folder.contents and, when a folder empties, from sAppLibraryFolders.
        for (FolderInfo folder : new ArrayList<>(LauncherModel.sAppLibraryFolders.values())) {
            for (ShortcutInfo item : new ArrayList<>(folder.contents)) {
                if (item.componentName != null && (removedComponents.contains(item.componentName)
                        || removedPackages.contains(item.componentName.getPackageName()))) {
                    new LauncherModel$PackageUpdatedTask$RemoveFromLibraryFolderTask(folder, item, context).run();
                }
            }
        }
        // The list is empty unless the operation is OP_REMOVE. The last argument tells the
        // launcher whether whole packages went away.
        ArrayList<String> packageNames = new ArrayList<>(removedPackages);
        LauncherModel.postOnMainThread(model, new LauncherModel$PackageUpdatedTask$BindComponentsRemovedTask(this, callbacks, packageNames,
                removed, mOp == OP_REMOVE));
    }
}
