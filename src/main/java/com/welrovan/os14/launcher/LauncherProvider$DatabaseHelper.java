package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.List;
import java.util.TreeSet;

/**
 * The launcher's database: the favorites and workspaceScreens tables, their ids, and the
 * default layout read from an XML resource.
 *
 * <p>A layout XML holds a {@code <favorites>} element with these children, each placed by the
 * attributes {@code container} ("desktop", the default, or "dock"), {@code screen}, {@code x},
 * {@code y}, {@code spanX} and {@code spanY}:
 * <ul>
 * <li>{@code <favorite packageName className/>} or {@code <favorite uri/>} (an {@code intent:} URI): an installed app,
 * named by its component or by an intent that resolves to it; skipped when none is installed.
 * <li>{@code <shortcut uri title/>}: a shortcut that starts the intent.
 * <li>{@code <folder title system mostUsed>} holding {@code <favorite>} elements: a folder;
 * {@code system="true"} marks the system folder, {@code mostUsed="true"} the most-used one.
 * <li>{@code <appwidget className appWidgetId compose/>}: one of the launcher's own widgets;
 * {@code compose="true"} marks the compose widget.
 * </ul>
 */
public class LauncherProvider$DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "Launcher.LauncherProvider";
    private static final String DATABASE_NAME = "launcher.db";
    private static final int DATABASE_VERSION = 1;

    final Context mContext;
    private long mMaxItemId = -1;
    private long mMaxScreenId = -1;

    public LauncherProvider$DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        mMaxItemId = 1;
        mMaxScreenId = 0;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + LauncherProvider.TABLE_FAVORITES + " ("
                + "_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER, screen INTEGER,"
                + " cellX INTEGER, cellY INTEGER, spanX INTEGER, spanY INTEGER, itemType INTEGER,"
                + " appWidgetId INTEGER NOT NULL DEFAULT -1, icon BLOB, iconType INTEGER,"
                + " modified INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + LauncherProvider.TABLE_WORKSPACE_SCREENS + " ("
                + "_id INTEGER PRIMARY KEY, screenRank INTEGER, modified INTEGER NOT NULL DEFAULT 0)");
        // Tells loadDefaultFavoritesIfNecessary to build the default layout into the new tables.
        mContext.getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE).edit()
                .putBoolean(LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED"
                        : "EMPTY_DATABASE_CREATED", true)
                .commit();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_FAVORITES);
        db.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_WORKSPACE_SCREENS);
        onCreate(db);
    }

    private void initializeMaxIds(SQLiteDatabase db) {
        if (mMaxItemId < 0) {
            mMaxItemId = maxId(db, LauncherProvider.TABLE_FAVORITES);
        }
        if (mMaxScreenId < 0) {
            mMaxScreenId = maxId(db, LauncherProvider.TABLE_WORKSPACE_SCREENS);
        }
    }

    private static long maxId(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT MAX(_id) FROM " + table, null)) {
            return c.moveToNext() ? c.getLong(0) : 0;
        }
    }

    /** A new id for a favorites row, above every id in the table. */
    public synchronized long generateNewItemId() {
        initializeMaxIds(getWritableDatabase());
        return ++mMaxItemId;
    }

    /** The id the next new favorites row will get. */
    public synchronized long getNextNewItemId() {
        initializeMaxIds(getWritableDatabase());
        return mMaxItemId + 1;
    }

    /** A new id for a workspaceScreens row. */
    public synchronized long generateNewScreenId() {
        initializeMaxIds(getWritableDatabase());
        return ++mMaxScreenId;
    }

    /** Keeps the next generated item id above an id that was chosen elsewhere. */
    public synchronized void updateMaxItemId(long id) {
        initializeMaxIds(getWritableDatabase());
        mMaxItemId = Math.max(mMaxItemId, id);
    }

    /**
     * Reads the layout XML into the favorites table.
     *
     * @return the number of rows inserted
     */
    static int loadFavorites(LauncherProvider$DatabaseHelper helper, SQLiteDatabase db, int workspaceResourceId) {
        Resources res = helper.mContext.getResources();
        int count = 0;
        try (XmlResourceParser parser = res.getXml(workspaceResourceId)) {
            long folderId = -1;
            int folderDepth = -1;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.END_TAG && parser.getDepth() == folderDepth) {
                    folderId = -1;
                    folderDepth = -1;
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("favorites".equals(tag)) {
                    continue;
                }
                ContentValues values = new ContentValues();
                if (folderId > 0) {
                    values.put("container", folderId);
                    values.put("screen", 0);
                    values.put("cellX", -1);
                    values.put("cellY", -1);
                } else {
                    boolean dock = "dock".equals(parser.getAttributeValue(null, "container"));
                    int x = parser.getAttributeIntValue(null, "x", 0);
                    values.put("container", dock ? -101 : -100);
                    // Dock items sit on screen x, the position LauncherModel reads them at.
                    values.put("screen", dock ? x : parser.getAttributeIntValue(null, "screen", 1));
                    values.put("cellX", x);
                    values.put("cellY", parser.getAttributeIntValue(null, "y", 0));
                }
                values.put("spanX", parser.getAttributeIntValue(null, "spanX", 1));
                values.put("spanY", parser.getAttributeIntValue(null, "spanY", 1));
                long id;
                switch (tag) {
                    case "favorite":
                        id = addAppShortcut(helper, db, parser, values);
                        break;
                    case "shortcut":
                        values.put("itemType", 1);
                        values.put("title", attributeText(res, parser, "title"));
                        values.put("intent", parser.getAttributeValue(null, "uri"));
                        id = insert(helper, db, values);
                        break;
                    case "folder":
                        values.put("itemType", 2);
                        values.put("title", attributeText(res, parser, "title"));
                        id = insert(helper, db, values);
                        if (id > 0) {
                            folderId = id;
                            folderDepth = parser.getDepth();
                            if (parser.getAttributeBooleanValue(null, "system", false)) {
                                LauncherProvider.S_SYSTEM_FOLDER_ID = id;
                            }
                            if (parser.getAttributeBooleanValue(null, "mostUsed", false)) {
                                LauncherProvider.sMostUserFolderId = id;
                            }
                        }
                        break;
                    case "appwidget":
                        values.put("itemType", 4);
                        values.put("intent", new ComponentName(helper.mContext.getPackageName(),
                                parser.getAttributeValue(null, "className")).flattenToString());
                        int appWidgetId = parser.getAttributeIntValue(null, "appWidgetId", -2);
                        values.put("appWidgetId", appWidgetId);
                        id = insert(helper, db, values);
                        if (id > 0 && parser.getAttributeBooleanValue(null, "compose", false)) {
                            LauncherProvider.COMPOSE_WIDGET_ID = (int) id;
                        }
                        break;
                    default:
                        Log.w(TAG, "Unknown layout element " + tag);
                        id = -1;
                }
                if (id > 0) {
                    count++;
                    markOccupied(values);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Got exception parsing favorites.", e);
        }
        return count;
    }

    private static long addAppShortcut(LauncherProvider$DatabaseHelper helper, SQLiteDatabase db,
            XmlResourceParser parser, ContentValues values) throws Exception {
        PackageManager pm = helper.mContext.getPackageManager();
        ActivityInfo activity = null;
        String packageName = parser.getAttributeValue(null, "packageName");
        String uri = parser.getAttributeValue(null, "uri");
        if (packageName != null) {
            try {
                activity = pm.getActivityInfo(new ComponentName(packageName,
                        parser.getAttributeValue(null, "className")), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        } else if (uri != null) {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            ResolveInfo resolved = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            List<ResolveInfo> all = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (wouldLaunchResolverActivity(resolved, all)) {
                resolved = getSingleSystemActivity(pm, all);
            }
            activity = resolved == null ? null : resolved.activityInfo;
        }
        if (activity == null) {
            return -1;
        }
        ComponentName component = new ComponentName(activity.packageName, activity.name);
        Intent launch = AppInfo.makeLaunchIntent(component);
        values.put("itemType", 0);
        values.put("title", activity.loadLabel(pm).toString());
        values.put("intent", launch.toUri(0));
        long id = insert(helper, db, values);
        if (id > 0 && values.getAsLong("container") == -101) {
            LauncherProvider.dockItems.add(component);
        }
        return id;
    }

    private static String attributeText(Resources res, XmlResourceParser parser, String name) {
        int resId = parser.getAttributeResourceValue(null, name, 0);
        return resId != 0 ? res.getString(resId) : parser.getAttributeValue(null, name);
    }

    private static long insert(LauncherProvider$DatabaseHelper helper, SQLiteDatabase db, ContentValues values) {
        values.put("_id", helper.generateNewItemId());
        return LauncherProvider.insertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values);
    }

    /** Desktop items of screens 1 and 2 take their cells in the grids that generated shortcuts fill. */
    private static void markOccupied(ContentValues values) {
        if (values.getAsLong("container") != -100) {
            return;
        }
        long screen = values.getAsLong("screen");
        boolean[][] grid = screen == 1 ? LauncherProvider.mOccupied : screen == 2 ? LauncherProvider.mOccupied2 : null;
        if (grid == null) {
            return;
        }
        int x = values.getAsInteger("cellX"), y = values.getAsInteger("cellY");
        for (int row = y; row < y + values.getAsInteger("spanY") && row < grid.length; row++) {
            for (int col = x; col < x + values.getAsInteger("spanX") && col < grid[row].length; col++) {
                grid[row][col] = true;
            }
        }
    }

    /** After the default layout is loaded: a workspaceScreens row for each desktop screen used. */
    static void onFavoritesLoaded(LauncherProvider$DatabaseHelper helper) {
        addMissingScreens(helper, helper.getWritableDatabase());
    }

    /** On an existing database: each desktop screen that holds items has a workspaceScreens row. */
    static void checkDatabase(LauncherProvider$DatabaseHelper helper, SQLiteDatabase db) {
        addMissingScreens(helper, db);
    }

    private static void addMissingScreens(LauncherProvider$DatabaseHelper helper, SQLiteDatabase db) {
        TreeSet<Long> used = new TreeSet<>();
        try (Cursor c = db.query(LauncherProvider.TABLE_FAVORITES, new String[]{"screen"}, "container = ?",
                new String[]{"-100"}, "screen", null, null)) {
            while (c.moveToNext()) {
                used.add(c.getLong(0));
            }
        }
        int rank = 0;
        try (Cursor c = db.query(LauncherProvider.TABLE_WORKSPACE_SCREENS, new String[]{"_id", "screenRank"},
                null, null, null, null, null)) {
            while (c.moveToNext()) {
                used.remove(c.getLong(0));
                rank = Math.max(rank, c.getInt(1) + 1);
            }
        }
        for (long screen : used) {
            ContentValues values = new ContentValues();
            values.put("_id", screen);
            values.put("screenRank", rank++);
            db.insert(LauncherProvider.TABLE_WORKSPACE_SCREENS, null, values);
        }
        helper.mMaxScreenId = Math.max(helper.mMaxScreenId, maxId(db, LauncherProvider.TABLE_WORKSPACE_SCREENS));
    }

    /** True when the intent would open the chooser, which is not among the apps that handle it. */
    static boolean wouldLaunchResolverActivity(ResolveInfo resolved, List<ResolveInfo> appList) {
        if (resolved == null) {
            return true;
        }
        for (ResolveInfo info : appList) {
            if (info.activityInfo.name.equals(resolved.activityInfo.name)
                    && info.activityInfo.packageName.equals(resolved.activityInfo.packageName)) {
                return false;
            }
        }
        return true;
    }

    /** The one system app among the list, or null when there are none or several. */
    static ResolveInfo getSingleSystemActivity(PackageManager packageManager, List<ResolveInfo> appList) {
        ResolveInfo found = null;
        for (ResolveInfo info : appList) {
            try {
                ApplicationInfo app = packageManager.getApplicationInfo(info.activityInfo.packageName, 0);
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    if (found != null) {
                        return null;
                    }
                    found = info;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, "Unable to get info about " + info.activityInfo.packageName, e);
            }
        }
        return found;
    }
}
