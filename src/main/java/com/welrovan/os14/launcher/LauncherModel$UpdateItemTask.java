/*
 * Writes one set of column values to the favorites row whose _id matches the given id.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$UpdateItemTask implements java.lang.Runnable {
    final android.content.ContentResolver cr;
    final android.content.ContentValues values;
    final long id;

    public LauncherModel$UpdateItemTask(android.content.ContentResolver paramContentResolver,
                           android.content.ContentValues paramContentValues,
                           long paramLong) {
        this.cr = paramContentResolver;
        this.values = paramContentValues;
        this.id = paramLong;
    }

    public final void run() {
        android.net.Uri contentUri = com.welrovan.os14.launcher.LauncherSettings$Favorites.CONTENT_URI;
        // The id is turned into text for the single ? placeholder, so it is passed as an argument
        // and not pasted into the selection.
        String[] whereArgs = new String[]{unnamed.HashUtils.appendToString(this.id, "", new StringBuilder())};

        this.cr.update(contentUri, this.values, "_id = ? ", whereArgs);
    }
}
