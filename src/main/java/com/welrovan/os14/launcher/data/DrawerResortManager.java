package com.welrovan.os14.launcher.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The user's own order of the apps drawer: one row per app (its component and name) with its
 * index in the order, in the database "drawer_resort.db".
 */
public final class DrawerResortManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "drawer_resort.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "sort_apps";

    private static DrawerResortManager sInstance;

    /** One app's place in the order. */
    public static final class SortApps {
        public int sId;
        public String sAppName;
        public String sComponentName;
        public int sIndex;
    }

    private DrawerResortManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DrawerResortManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DrawerResortManager(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, component TEXT NOT NULL, "
                + "title TEXT, sort_index INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Stores the app's place under the given id; gives the row id, or -1 when it failed. */
    public long insert(SortApps app, int id) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("component", app.sComponentName);
        values.put("title", app.sAppName);
        values.put("sort_index", app.sIndex);
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /** Moves the stored app to its new index. */
    public void update(SortApps app) {
        ContentValues values = new ContentValues();
        values.put("sort_index", app.sIndex);
        getWritableDatabase().update(TABLE, values, "_id = ?", new String[] {String.valueOf(app.sId)});
    }

    /** Forgets the whole order. */
    public void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    /** Every stored app, in index order. */
    public ArrayList getSortApps() {
        ArrayList<SortApps> apps = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, new String[] {"_id", "component", "title", "sort_index"},
                null, null, null, null, "sort_index")) {
            while (c.moveToNext()) {
                SortApps app = new SortApps();
                app.sId = c.getInt(0);
                app.sComponentName = c.getString(1);
                app.sAppName = c.getString(2);
                app.sIndex = c.getInt(3);
                apps.add(app);
            }
        }
        return apps;
    }
}
