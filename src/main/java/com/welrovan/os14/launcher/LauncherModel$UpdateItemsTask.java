/*
 * Writes many item updates to the launcher settings provider in a single applyBatch call, applying
 * the i-th ContentValues to the i-th item's row. While building the batch it also calls
 * updateItemArrays for each item with the captured stack trace. Those in-memory updates therefore
 * run before the batch is applied.
 */
package com.welrovan.os14.launcher;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;

final class LauncherModel$UpdateItemsTask implements java.lang.Runnable {
    final java.util.ArrayList items;
    final java.util.ArrayList valuesList;
    final java.lang.StackTraceElement[] stackTrace;
    final android.content.ContentResolver cr;

    public LauncherModel$UpdateItemsTask(java.util.ArrayList paramArrayList,
                             java.util.ArrayList paramArrayList2,
                             java.lang.StackTraceElement[] paramArrayOfStackTraceElement,
                             android.content.ContentResolver paramContentResolver) {
        this.items = paramArrayList;
        this.valuesList = paramArrayList2;
        this.stackTrace = paramArrayOfStackTraceElement;
        this.cr = paramContentResolver;
    }

    public final void run() {
        java.util.ArrayList<android.content.ContentProviderOperation> ops = new java.util.ArrayList<>();
        final ArrayList localItems = this.items;
        // items and valuesList must be index-aligned, and valuesList must be at least as long as
        // items. A shorter valuesList throws IndexOutOfBoundsException out of run before any write
        // is sent.
        int size = localItems.size();
        int i = 0;
        while (i < size) {
            ItemInfo item = (ItemInfo) localItems.get(i);
            long itemId = item.id;
            Uri uri = LauncherSettings$Favorites.getContentUri(itemId);
            ContentValues values = (ContentValues) this.valuesList.get(i);
            ops.add(ContentProviderOperation.newUpdate(uri).withValues(values).build());
            LauncherModel.updateItemArrays(itemId, item, this.stackTrace);
            i++;
        }

        try {
            ContentResolver cr = this.cr;
            final int COMPOSE_WIDGET_ID = LauncherProvider.COMPOSE_WIDGET_ID;
            String auth = "com.welrovan.os14.launcher.settings";
            // All operations go to the provider with this authority in one call, not as separate
            // updates.
            cr.applyBatch(auth, ops);
        } catch (Exception e) {
            // Failures are only printed, so the in-memory updates made above stay in place even if
            // no row changed.
            e.printStackTrace();
        }
    }
}
