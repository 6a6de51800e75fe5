package com.welrovan.os14.launcher;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database transaction for try-with-resources: begun when made, kept if commit() ran before
 * close(), rolled back otherwise.
 */
public class LauncherDbUtils$SQLiteTransaction implements AutoCloseable {
    private final SQLiteDatabase mDb;

    public LauncherDbUtils$SQLiteTransaction(SQLiteDatabase db) {
        mDb = db;
        db.beginTransaction();
    }

    public void commit() {
        mDb.setTransactionSuccessful();
    }

    @Override
    public void close() {
        mDb.endTransaction();
    }
}
