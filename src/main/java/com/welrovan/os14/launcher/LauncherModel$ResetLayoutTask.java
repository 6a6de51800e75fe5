/*
 * Rebuilds the home screen layout in one pass and reports the outcome on the main thread. Every
 * item is first flagged for a database write. WidgetReplacer then swaps widgets against the
 * current grid size, the rows of widgets it removed are deleted, and LayoutReorder repositions the
 * result by gravity. Flagged items are written back in one helper call, new screens are spliced
 * into the screen order and widget type changes are applied; any exception turns the run into a
 * failure whose message reaches ReportResultTask.
 */
package com.welrovan.os14.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.util.Log;

import com.android.customization.picker.data.config.LayoutGravity;
import com.welrovan.os14.launcher.util.UIUtil;
import com.welrovan.os14.launcher.widget.WidgetReplacer;

import j$.lang.Iterable$_EL;

import java.util.Iterator;

final class LauncherModel$ResetLayoutTask implements java.lang.Runnable {
    final com.welrovan.os14.launcher.LauncherModel this$0;
    final java.util.List val$widgets;
    final java.util.ArrayList val$homeScreenItems;
    /**
     * Both context and callback hold a Launcher. context is used for grid lookup and database
     * work, while callback only receives the result.
     */
    final com.welrovan.os14.launcher.Launcher context;
    final com.welrovan.os14.launcher.Launcher callback;
    final com.android.customization.picker.data.config.LayoutGravity layoutGravity;

    public LauncherModel$ResetLayoutTask(com.welrovan.os14.launcher.LauncherModel paramLauncherModel,
                           com.welrovan.os14.launcher.Launcher paramLauncher,
                           java.util.List paramList,
                           java.util.ArrayList paramArrayList,
                           com.android.customization.picker.data.config.LayoutGravity paramLayoutGravity,
                           com.welrovan.os14.launcher.Launcher paramCallback) {
        this.this$0 = paramLauncherModel;
        this.context = paramLauncher;
        this.val$widgets = paramList;
        this.val$homeScreenItems = paramArrayList;
        this.layoutGravity = paramLayoutGravity;
        this.callback = paramCallback;
    }

    public final void run() {
        String errorMessage = "";
        boolean success = false;
        try {
            // Grid size comes from the current device profile and is given to both the replacer
            // and the reorderer, so they work within the same bounds.
            int cols = (int) LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().numColumns;
            int rows = (int) LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().numRows;

            WidgetReplacer replacer = new WidgetReplacer(val$widgets, context, cols, rows);
            Iterable items = val$homeScreenItems;

            // Items are flagged before replacement so that those carried through it are written
            // back later, whether or not their position changes.
            Iterable$_EL.forEach(items, new LauncherModel$ResetLayoutTask$MarkRequiresDbUpdate());

            java.util.ArrayList replaced = replacer.replace(val$homeScreenItems);

            java.util.List removedIds = replacer.getRemovedWidgetIds();
            // Each removed widget id names a favorites row, and each row is deleted one by one
            // through its own content URI.
            if (!removedIds.isEmpty()) {
                ContentResolver cr = context.getContentResolver();
                Iterator it = removedIds.iterator();
                while (it.hasNext()) {
                    long id = ((Long) it.next()).longValue();
                    cr.delete(LauncherSettings$Favorites.getContentUri(id), null, null);
                }
                removedIds.size();
            }

            // TOP_BOTTOM is the default. Only a gravity whose string form contains BOTTOM_TOP
            // switches it, and a null gravity keeps the default.
            LayoutGravity gravity = LayoutGravity.TOP_BOTTOM;

            if (layoutGravity != null) {
                if (layoutGravity.toString().contains("BOTTOM_TOP")) {
                    gravity = LayoutGravity.BOTTOM_TOP;
                }
            }

            LayoutReorder reorder = new LayoutReorder(gravity, cols, rows);
            // The loop below reads cell, span and screen values from the same replaced list after
            // reordering.
            reorder.reorder(replaced);

            java.util.ArrayList valuesList = new java.util.ArrayList();
            java.util.ArrayList itemsToUpdate = new java.util.ArrayList();

            Iterator replacedIt = replaced.iterator();
            while (replacedIt.hasNext()) {
                ItemInfo info = (ItemInfo) replacedIt.next();
                // Only flagged items are written. Clearing the flag once an item is queued stops
                // the same item from being queued twice.
                if (info.requiresDbUpdate) {
                    ContentValues values = new ContentValues();
                    values.put("cellX", Integer.valueOf(info.cellX));
                    values.put("cellY", Integer.valueOf(info.cellY));
                    values.put("spanX", Integer.valueOf(info.spanX));
                    values.put("spanY", Integer.valueOf(info.spanY));
                    values.put("screen", Long.valueOf(info.screenId));

                    // Widget rows also store their appWidgetId alongside their position.
                    if (info instanceof LauncherAppWidgetInfo) {
                        LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) info;
                        values.put("appWidgetId", Integer.valueOf(widgetInfo.appWidgetId));
                    }

                    valuesList.add(values);
                    itemsToUpdate.add(info);
                    info.requiresDbUpdate = false;
                }
            }

            // valuesList and itemsToUpdate stay index-aligned because both are appended in the
            // same step.
            if (!valuesList.isEmpty()) {
                com.welrovan.os14.launcher.LauncherModel.updateItemsInDatabaseHelper(context, valuesList, itemsToUpdate, true);
            }

            java.util.List newScreens = reorder.getNewScreenIds();
            if (!newScreens.isEmpty()) {
                newScreens.size();
                java.util.ArrayList screens;
                synchronized (LauncherModel.sBgLock) {
                    // The screen list is copied under sBgLock, so the insertion below works on a
                    // snapshot and not on the shared list.
                    screens = new java.util.ArrayList(LauncherModel.sBgDataModel.workspaceScreens);
                }

                // New screens go after the first existing screen, or at position 0 when there are
                // none. For example, screens [10, 20] with new ids [30, 40] become [10, 30, 40,
                // 20].
                int insertPos = Math.min(1, screens.size());

                Iterator newScreenIt = newScreens.iterator();
                while (newScreenIt.hasNext()) {
                    Long screenId = (Long) newScreenIt.next();
                    // Ids already present are skipped without advancing insertPos, so the order
                    // never gets a duplicate screen.
                    if (!screens.contains(screenId)) {
                        screens.add(insertPos++, screenId);
                    }
                }
                com.welrovan.os14.launcher.LauncherModel.updateWorkspaceScreenOrder(context, screens);
                screens.toString();
            }

            java.util.Map typeUpdates = replacer.getTypeUpdates();
            if (!typeUpdates.isEmpty()) {
                // Type changes collected by the replacer are applied together in one batch call.
                UIUtil.batchUpdateWidgetTypes(context, typeUpdates);
                typeUpdates.size();
            }

            success = true;
        } catch (Exception e) {
            errorMessage = e.getMessage();
            Log.e("Launcher.Model", "Layout reset transaction failed: " + errorMessage, e);
        }
        // This runs whether the try completes or throws an Exception, so a result is posted to the
        // main thread either way.
        LauncherModel.postOnMainThread(this$0, new LauncherModel$ResetLayoutTask$ReportResultTask(this, success, errorMessage));
    }
}
