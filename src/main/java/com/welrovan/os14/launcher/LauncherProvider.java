/*
 * Serves the launcher's SQLite favorites and workspace-screen tables through the ContentProvider
 * API. A URI with one path segment addresses a whole table, and a URI with two segments addresses
 * one row by its _id. When a freshly created database is detected, loadDefaultFavoritesIfNecessary
 * loads an XML workspace layout through the database helper. It then places common app shortcuts,
 * ranked favorite apps and system apps into free cells of two static occupancy grids, one grid per
 * desktop screen, and puts the leftover system apps into a system folder. Static fields such as
 * mCommonFavorite, sMostUserApps and S_SYSTEM_FOLDER_ID carry state between these steps, so the
 * grids must be allocated before any placement method runs. preSetDefaultPreferences separately
 * seeds preferences from a model-specific JSON asset and from resource defaults.
 */
package com.welrovan.os14.launcher;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Contacts;
import android.text.TextUtils;
import android.util.Log;

import com.android.customization.picker.data.config.WidgetType;
import com.welrovan.os14.launcher.compat.LauncherActivityInfoCompat;
import com.welrovan.os14.launcher.compat.LauncherAppsCompat;
import com.welrovan.os14.launcher.compat.UserHandleCompat;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.FileUtil;
import com.welrovan.os14.launcher.widget.CalendarWidgets;
import com.welrovan.os14.launcher.widget.WidgetConfigUtils;
import com.welrovan.os14.widget.clock.ClockView;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ListUtils;
import unnamed.SpanUtil;
import unnamed.PreferenceStore;
import unnamed.EventLogger;
import unnamed.UserUtils;
import unnamed.HashUtils;
import unnamed.LogUtils;

/**
 * Every public data method takes the table name from the URI's first path segment and reaches the
 * database only through mOpenHelper. Insert, update and delete stamp or check rows and then notify
 * observers through sendNotify.
 */
@SuppressLint("LongLogTag")
public class LauncherProvider extends ContentProvider {
    static final Uri CONTENT_APPWIDGET_RESET_URI =
            Uri.parse("content://com.welrovan.os14.launcher.settings/appWidgetReset");

    /**
     * Set by setJustLoadedFromOldDb and consumed once by justLoadedOldDb, which reads it and
     * resets it to false in the same call.
     */
    private static boolean sJustLoadedFromOldDb;

    /**
     * Created in onCreate, and created again lazily in query if it is still null; every read and
     * write uses its writable database.
     */
    public LauncherProvider$DatabaseHelper mOpenHelper;

    /**
     * A value of -1 means no such widget. While it is positive, getFavoritedApps diverts up to
     * five apps into sMostUserApps, and loadDefaultFavoritesIfNecessary later saves them as that
     * widget's app list.
     */
    public static int COMPOSE_WIDGET_ID = -1;
    public static int OS_WEATHER_WIDGET_ID = -1;

    /**
     * True while loadDefaultFavoritesIfNecessary fills a newly created desktop; it is set back to
     * false only at the end of the branch that runs when an IconCache is supplied.
     */
    public static boolean sInitDesktop = false;
    /**
     * Stays -1 until loadSystemFolder inserts the folder row, then holds the value returned by
     * that insert; only a positive value lets apps be filed into the folder. Because it is static,
     * a folder is created at most once while it stays positive.
     */
    public static long S_SYSTEM_FOLDER_ID = -1;
    /**
     * When positive, getFavoritedApps sends the first eight eligible apps to sMostUserApps before
     * any other routing applies.
     */
    public static long sMostUserFolderId = -1;
    /**
     * Apps collected by getFavoritedApps for the most-used folder or the compose widget rather
     * than for desktop shortcuts.
     */
    public static final ArrayList<AppInfo> sMostUserApps = new ArrayList<>();
    /**
     * Components already placed during default loading; the placement methods check it to avoid
     * adding the same app twice, and getCommonComponentName clears it first.
     */
    public static final ArrayList<ComponentName> mCommonFavorite = new ArrayList<ComponentName>();
    /**
     * loadSystemFolder excludes components in this list, as well as already placed favorites, in
     * iOS-style builds.
     */
    static final ArrayList<ComponentName> dockItems = new ArrayList<>();

    static String TABLE_FAVORITES;
    static String TABLE_WORKSPACE_SCREENS;
    static {
        boolean disableAll = LauncherApplication.DISABLE_ALL_APPS;
        TABLE_FAVORITES = disableAll ? "desktop_favorites" : "favorites";
        TABLE_WORKSPACE_SCREENS = disableAll ? "desktop_workspaceScreens" : "workspaceScreens";
    }

    /**
     * Occupancy grid for desktop screen 1, indexed [row][column], where true means taken. It is
     * allocated in loadDefaultFavoritesIfNecessary and must exist before findSpaceForItem is
     * called on it; mOccupied2 plays the same role for screen 2.
     */
    static boolean[][] mOccupied;
    static boolean[][] mOccupied2;
    /**
     * Raises the one-shot flag that justLoadedOldDb reports and clears.
     */
    public static void setJustLoadedFromOldDb() {
        sJustLoadedFromOldDb = true;
    }

    /**
     * Exposes dbInsertAndCheck to other classes, so their inserts get the same rule that a row
     * must carry an explicit _id.
     */
    public static long insertAndCheck(SQLiteDatabase db, String table, ContentValues values) {
        return dbInsertAndCheck(db, table, values);
    }

    /**
     * Build a query string that will match any row where the item type matches
     * anything in the values list.
     */
    public static String buildOrWhereString(int[] types) {
        StringBuilder selectWhere = new StringBuilder();
        // Walks the array from last to first, so {1, 2} yields "itemType=2 OR itemType=1", and an
        // empty array yields an empty string.
        for (int i = types.length - 1; i >= 0; i--) {
            selectWhere.append("itemType=");
            selectWhere.append(types[i]);
            if (i > 0) {
                selectWhere.append(" OR ");
            }
        }
        return selectWhere.toString();
    }

    /**
     * Deletes one favorite row directly on the given database, without stamping a modified time
     * and without notifying observers, unlike delete().
     */
    public static void deleteFavoriteById(SQLiteDatabase db, long id) {
        String buildQuery;
        String buildWhere = null;
        // The row URI is built from the id and then parsed back in the same way delete() parses
        // URIs: its first segment is the table and its last segment is the _id.
        final Uri uri = LauncherSettings$Favorites.getContentUri(id);
        if (uri.getPathSegments().size() == 1) {
            buildQuery = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(buildWhere)) {
                EventLogger.logWarning(HashUtils.append("WHERE clause not supported: ", uri));
                return;
            }
            buildQuery = uri.getPathSegments().get(0);
            buildWhere = "_id=" + ContentUris.parseId(uri);
        } else {
            LogUtils.logMessage(HashUtils.append("Invalid URI: ", uri));
            return ;
        }

        // db.delete takes the table name from the URI and the "_id=<id>" clause; for a one-segment
        // URI the clause is null, which deletes every row of the table.
        db.delete(buildQuery, buildWhere, null);
    }

    /**
     * Returns 0 without inserting when values lack "_id", and otherwise returns
     * SQLiteDatabase.insert's row id, which is -1 on failure. Callers that test for < 0 therefore
     * treat a missing id as success, while insert() tests for <= 0 and treats both as failure.
     */
    private static long dbInsertAndCheck(SQLiteDatabase db,
            String table, ContentValues values) {
        if (!values.containsKey("_id")) {
            EventLogger.logError("Error: attempting to add item without specifying an id");
            return 0;
        }
        return db.insert(table, null, values);
    }

    /**
     * Marks the first free cell as occupied.
     *
     * @return the cell as {x, y}, or {-1, -1} when every cell is occupied.
     */
    static int[] findSpaceForItem(boolean[][] occupied) {
        // The scan goes row by row and left to right, and the labeled break leaves both loops at
        // the first free cell. For example, with row 0 full and only [1][0] taken, it marks [1][1]
        // and returns {1, 1}, which is {column, row}. Each successful call consumes a cell.
        int[] nextVacantPosition = {-1, -1};
        again_j:
        for (int j = 0; j < occupied.length; j++) {
            for (int i = 0; i < occupied[j].length; i++) {
                if (occupied[j][i] != true) {
                    occupied[j][i] = true;
                    nextVacantPosition[0] = i;
                    nextVacantPosition[1] = j;
                    break again_j;
                }
            }
        }
        return nextVacantPosition;
    }

    /**
     * Builds the desktop favorites list from a ranked package list. For each package that has a
     * launcher activity, it takes the first activity and skips one fixed browser package; when the
     * cache's context is a Launcher, it also skips components already in mCommonFavorite. Each
     * accepted app goes either to sMostUserApps or to the returned list.
     */
    public static ArrayList<AppInfo> getFavoritedApps(Context context, IconCache iconCache) {
        ArrayList<String> rankList = FileUtil.readAssetsRankPkgFile(context);
        // A fixed search package is always removed from the ranking, even when the asset lists it.
        rankList.remove("com.google.android.googlequicksearchbox");
        // The cap counts only apps added to the returned list and is checked before each add; apps
        // diverted to sMostUserApps do not count toward it.
        int issize = Utilities.IS_IOS_LAUNCHER ? 16 : 14;
        // When the asset ranking is empty, a built-in list of package names takes its place, in
        // the same priority order.
        if (rankList.size() == 0) {

            rankList.add("com.facebook.katana");
            rankList.add("com.twitter.android");
            rankList.add("com.whatsapp");
            rankList.add("com.tencent.mm");
            rankList.add("com.tencent.mobileqq");
            rankList.add("jp.naver.line.android");
            rankList.add("com.skype.rover");
            rankList.add("com.kakao.talk");
            rankList.add("com.instagram.android");
            rankList.add("com.android.vending");
            rankList.add("com.google.android.gm");
            rankList.add("com.evernote");
        }

        ArrayList<AppInfo> appInfos = new ArrayList<AppInfo>();
        PackageManager packageManager = context.getPackageManager();

        for (String pkgName : rankList) {
            try {
                // A package with no launcher activities is skipped silently; any exception is
                // caught per package, so one bad package does not end the loop.
                List<ResolveInfo> rList = AllAppsList.findActivitiesForPackage(context, pkgName);
                if (rList.size() > 0 ) {
                    if (appInfos.size() >= issize) {
                        break;
                    }
                    ResolveInfo r = rList.get(0);
                    // Don't add chrome
                    if (!TextUtils.equals("com.android.chrome", r.activityInfo.packageName) &&
                            (!(iconCache.mContext instanceof Launcher) || !mCommonFavorite.contains(new ComponentName(r.activityInfo.packageName, r.activityInfo.name)))) {
                        // Routing order: while the most-used folder id is positive and fewer than
                        // eight apps are collected, apps fill sMostUserApps. After that, while the
                        // compose widget id is positive and fewer than five are collected, they
                        // still go there; the rest go to the result. For example, with folder id
                        // -1 and widget id 7, the first five eligible apps go to the widget and
                        // the rest become favorites.
                        if (sMostUserFolderId <= 0 || sMostUserApps.size() >= 8) {
                            if (COMPOSE_WIDGET_ID <= 0 || sMostUserApps.size() >= 5) {
                                appInfos.add(new AppInfo(r, iconCache));
                            } else {
                                sMostUserApps.add(new AppInfo(r, iconCache));
                            }
                        } else {
                            sMostUserApps.add(new AppInfo(r, iconCache));
                        }
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            } catch(Throwable e){
                e.printStackTrace();
            }
        }

        return appInfos;
    }

    /**
     * Resolves the intent to one activity and adds it as a 1x1 desktop shortcut in the next free
     * cell of screen 1, or of screen 2 once screen 1 is full. It returns i + 1 when the row is
     * inserted and i otherwise, so callers can use the result as a running count.
     */
    private int insertIOSCommon(Intent intent, PackageManager packageManager, int i) {
        LauncherAppState.getInstance(getContext()).getDynamicGrid();

        ActivityInfo activityInfo = null;
        ResolveInfo method = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        List<ResolveInfo> dList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When the platform would show a chooser, the helper picks a single system activity from
        // the candidates instead, so a default app can still be placed.
        if (LauncherProvider$DatabaseHelper.wouldLaunchResolverActivity(method, dList)) {
            method = LauncherProvider$DatabaseHelper.getSingleSystemActivity(packageManager, dList);
        }
        if (method != null) {
            activityInfo = method.activityInfo;
        }

        if (activityInfo != null) { // Check app exist
            ContentValues values = new ContentValues();

            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            // An app already placed keeps the count unchanged, which lets several intents that
            // resolve to the same app count only once.
            if (mCommonFavorite.contains(componentName)) { // Skip apps already added
                return i;
            }

            if (Utilities.IS_IOS_LAUNCHER && TextUtils.equals("com.welrovan.os.launcher", "com.welrovan.os14.launcher")) {
                mCommonFavorite.add(componentName);
                return i+1;
            }

            try {
                intent.setComponent(componentName);
                // The stored intent names the resolved component explicitly, so launching it from
                // the desktop no longer depends on intent resolution.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                values.put("intent", intent.toUri(0));

                // Container -100 is the value this class uses for items that sit directly on the
                // desktop; folder children instead use the folder's row id.
                values.put("container", -100);
                values.put("screen", 1);

                int[] pos = findSpaceForItem(mOccupied);
                // Screen 1 is tried first. When it is full, the item moves to screen 2. If screen
                // 2 is also full, the stored cell is {-1, -1}.
                if (pos[0] < 0 && pos[1] < 0) {
                    pos = findSpaceForItem(mOccupied2);
                    values.put("screen", 2);
                }
                values.put("cellX", pos[0]);
                values.put("cellY", pos[1]);

                values.put("title", activityInfo.loadLabel(packageManager).toString());
                values.put("itemType", 0);

                values.put("spanX", 1);
                values.put("spanY", 1);

                // The id is generated before the insert because dbInsertAndCheck refuses rows
                // without "_id".
                values.put("_id", mOpenHelper.generateNewItemId());
                long insertGuid = dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
                // On a failed insert the component is not recorded in mCommonFavorite, so a later
                // call may try the same app again.
                if (insertGuid < 0) {
                    return i;
                }
                i++;
                mCommonFavorite.add(componentName);
            } catch (Exception ex) {
            }
        }
        return i;
    }

    /**
     * Places the favorites from getFavoritedApps, in random order, as 1x1 desktop shortcuts,
     * continuing the count from ia. It stops when both screens are full or, in the iOS model, when
     * the total reaches 11. For example, with ia = 6 in that model, at most five favorites are
     * added.
     */
    private int loadFavoritedShortcut(final int ia, IconCache iconCache) {
        ArrayList<AppInfo> appInfos = getFavoritedApps(getContext(), iconCache);
        // Shuffling means a fresh desktop gets a different arrangement, and a different subset
        // when the grids fill up, on each default load.
        Collections.shuffle(appInfos);
        // A single ContentValues object is reused and cleared for each item, so no column from the
        // previous app leaks into the next row.
        ContentValues values = new ContentValues();

        int i = ia;
        LauncherAppState.getInstance(getContext()).getDynamicGrid();

        final int N = appInfos.size();
        AppInfo appInfo;

        final String currentModel = SettingData.getLauncherModel(getContext());

        for (int j = 0; j < N; j++) {
            appInfo = appInfos.get(j);

            if (Utilities.IS_IOS_LAUNCHER
                    && (TextUtils.equals("com.welrovan.os.launcher", "com.welrovan.os14.launcher"))) {
                mCommonFavorite.add(appInfo.componentName);
                ++i;
                continue;
            }

            values.clear();
            values.put("container", -100);
            int screen = 1;
            int[] pos = findSpaceForItem(mOccupied);
            // findSpaceForItem sets both coordinates together, so testing only the column is
            // enough to detect a full screen.
            if (pos[0] < 0) {
                pos = findSpaceForItem(mOccupied2);
                screen = 2;
            }

            // Both screens are full, so no later app can be placed either.
            if (pos[0] < 0) {
                break;
            }

            values.put("screen", screen);
            values.put("cellX", pos[0]);
            values.put("cellY", pos[1]);

            values.put("title", appInfo.title.toString());
            values.put("intent", new ShortcutInfo(appInfo).intent.toUri(0));
            values.put("itemType", 0);

            values.put("spanX", 1);
            values.put("spanY", 1);

            values.put("_id", mOpenHelper.generateNewItemId());

            // The insert result is not checked here; the app is recorded as placed and counted
            // even if the insert did not happen.
            dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);

            mCommonFavorite.add(appInfo.componentName);
            ++i;
            // The count includes the items placed before this method was called, so the cap of 11
            // covers the common apps as well.
            if (i >= 11 && TextUtils.equals(currentModel, "launcher_model_ios")) {
                break;
            }
        }
        return i;
    }

    /**
     * Tries a fixed sequence of intents (calendar, gallery, camera, email, clock, calculator,
     * weather, a store intent, music and contacts) and places each one through insertIOSCommon. It
     * returns the number actually placed, or 0 without a Context. Each later attempt runs only
     * while fewer than six are placed; contacts is allowed up to eight.
     */
    private int loadIOSCommon( ) {
        Context context = getContext();
        if (context == null) {
            return 0;
        }

        int i = 0;
        PackageManager packageManager = context.getPackageManager();

        Intent calenderIntent = AppUtil.getCalenderIntent(packageManager);
        if (calenderIntent != null) {
            i = insertIOSCommon(calenderIntent, packageManager, i);
        }

        Intent galleryIntent = AppUtil.getGalleryIntent(packageManager);
        if (galleryIntent != null && i < 6) {
            i = insertIOSCommon(galleryIntent, packageManager, i);
        }

        // The camera shortcut is left out in iOS-style builds.
        if (!Utilities.IS_IOS_LAUNCHER) {
            Intent cameraIntent = AppUtil.getCameraIntent(packageManager);
            if (cameraIntent != null && i < 6) {
                i = insertIOSCommon(cameraIntent, packageManager, i);
            }
        }

        Intent emailIntent = AppUtil.getEmailIntent(packageManager);
        if (emailIntent != null && i < 6) {
            i = insertIOSCommon(emailIntent, packageManager, i);
        }


        Intent clockIntent = ClockView.getClockIntent(context);
        if (clockIntent != null && i < 6) {
             i = insertIOSCommon(clockIntent, packageManager, i);
        }

        Intent calclockIntent = AppUtil.getCalculatorIntent(packageManager);
        if (calclockIntent != null && i < 6) {
            i = insertIOSCommon(calclockIntent, packageManager, i);
        }

        Intent weatherIntent = null;
        ActivityInfo phoneActivity = null;
        ComponentName phoneComponentName = null;
        // Probes three fixed vendor weather components, and the first one that exists is used.
        for (ComponentName cn : new ComponentName[]{
                new ComponentName("com.vivo.weather", "com.vivo.weather.WeatherMain"),
                new ComponentName("com.huawei.android.totemweather", "com.huawei.android.totemweather.WeatherHome"),
                new ComponentName("com.miui.weather2", "com.miui.weather2.ActivityWeatherMain"),
        }) {
            try {
                // Breaking on the first component found keeps the earlier entries of the array at
                // higher priority.
                phoneActivity = packageManager.getActivityInfo(cn,0);
                break;
            } catch (PackageManager.NameNotFoundException nnfe) {
                try {
                    // When the component is not found under its current package name, the
                    // canonical package name is tried, which covers packages installed under a
                    // renamed package.
                    String[] packages = packageManager.currentToCanonicalPackageNames(new String[] { cn.getPackageName() });
                    phoneComponentName = new ComponentName(packages[0], cn.getClassName());
                    phoneActivity = packageManager.getActivityInfo(phoneComponentName, 0);
                    break;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }
        if (phoneActivity != null) {
            weatherIntent = AppUtil.getIntent(phoneActivity.packageName, phoneActivity.name);
        }

        if (weatherIntent != null && i < 6) {
            i = insertIOSCommon(weatherIntent, packageManager, i);
        }

        // Unlike the intents above, this one is passed on without a null check.
        Intent googleStoreIntent = AppUtil.getGPIntent();
        if (i < 6) {
            i = insertIOSCommon(googleStoreIntent, packageManager, i);
        }

        Intent musicIntent = new Intent(Intent.ACTION_MAIN);
        musicIntent.addCategory(Intent.CATEGORY_APP_MUSIC);
        if (i < 6) {
            i = insertIOSCommon(musicIntent, packageManager, i);
        }

        // The contacts shortcut is also skipped when Build.BRAND equals one fixed value.
        if (!Utilities.IS_IOS_LAUNCHER && !"Meizu".equals(Build.BRAND)) {
            Intent contactIntent = new Intent(Intent.ACTION_VIEW);
            contactIntent.setData(Contacts.People.CONTENT_URI);
            if (i < 8){
                i = insertIOSCommon(contactIntent, packageManager, i);
            }
        }

        return i;
    }

    /**
     * Collects launchable system apps, places some of them on the desktop and
     * puts the rest into a system folder.
     */
    private void loadSystemFolder(int shortcuts, IconCache iconCache) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        ArrayList<AppInfo> systemAppInfos = new ArrayList<AppInfo>();
        ContentValues values = new ContentValues();
        // Query the main activities
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Every launcher activity is listed, and only those whose application has FLAG_SYSTEM or
        // FLAG_UPDATED_SYSTEM_APP are kept.
        final List<ResolveInfo> resolves = packageManager.queryIntentActivities(mainIntent, 0);
        for (ResolveInfo resolveInfo : resolves) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo == null || activityInfo.applicationInfo == null) {
                continue;
            }
            String packageName = activityInfo.packageName;
            if (packageName == null) {
                continue;
            }
            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
            boolean isSystemPkg = ((((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) || ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0)));
            if (!isSystemPkg) {
                continue;
            }

            String className = activityInfo.name;
            LauncherAppsCompat launcherAppsCompat;
            try {
                // LauncherAppsCompat is fetched on each pass, and a failure skips only that
                // activity.
                launcherAppsCompat = LauncherAppsCompat.getInstance(getContext());
            } catch (Exception e) {
                continue;
            }

            try {
                // The resolved activity is matched by class name against the LauncherAppsCompat
                // entries for its package, so the AppInfo is built with that API's label and icon.
                // The inner break stops at the first match.
                List<LauncherActivityInfoCompat> launcherActivityInfoCompats = launcherAppsCompat.getActivityList(packageName, UserHandleCompat.myUserHandle());
                if (launcherActivityInfoCompats != null && launcherActivityInfoCompats.size() > 0) {
                    for (int i = 0; i < launcherActivityInfoCompats.size(); i++) {
                        LauncherActivityInfoCompat lai = launcherActivityInfoCompats.get(i);
                        ComponentName cls = lai.getComponentName();
                        if (cls != null) {
                            if (TextUtils.equals(className, cls.getClassName())) {
                                AppInfo app = new AppInfo(getContext(), lai, UserHandleCompat.myUserHandle(), iconCache);
                                iconCache.getTitleAndIcon(app, lai, false);
                                if (Utilities.IS_IOS_LAUNCHER) {
                                    // In iOS-style builds, apps already placed as favorites or in
                                    // the dock are not collected again.
                                    if (mCommonFavorite.contains(app.componentName) || dockItems.contains(app.componentName)) {
                                        break;
                                    }
                                }
                                systemAppInfos.add(app);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        DeviceProfile deviceProfile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
        // The grid width is truncated to an int; the placement arithmetic below uses it as the
        // column count.
        int column = (int) deviceProfile.numColumns;

        AppInfo appInfo;
        if (Utilities.IS_IOS_LAUNCHER) {
            final Resources res = getContext().getResources();
            // Start columnX and rowY
            int x = res.getInteger(R.integer.system_folder_start_cell_x);
            int y = res.getInteger(R.integer.system_folder_start_cell_y);
            if (shortcuts > 0) {
                x = shortcuts % column;
                y = shortcuts / column;
            }
            int movedApp = 0;
            // Iterating from the end means removing the current element does not shift any index
            // still to be visited.
            for (int i = systemAppInfos.size() - 1; i >= 0; i--) {
                int loc = 0;
                appInfo = systemAppInfos.get(i);
                ComponentName cp = appInfo.componentName;
                if (cp != null) {
                    String named = cp.flattenToString();
                    // Components whose flattened name contains any of these substrings are not put
                    // on the desktop here; they stay in systemAppInfos and can end up in the
                    // folder.
                    if (named.contains("music") || named.contains("game") || named.contains("sms")
                            || named.contains("phone") || named.contains("dialer")
                            || named.contains("video") || named.contains("note")
                            || named.contains("market") || named.contains("media") || named.contains("file")
                            || named.contains("weather")) {
                        continue;
                    }
                }
                if (mCommonFavorite.contains(appInfo.componentName)) {
                    continue;
                }

                values.clear();
                values.put("container", -100);
                if (shortcuts > 0) {
                    // Cells are counted from the start cell. With 4 columns, x = 2, y = 1 and
                    // movedApp = 3, loc is 5, so cellX = 1 and cellY = 2.
                    loc = x + movedApp;
                    int cellYf = loc / column + y;
                    // Placement stops once the row would go past numRows - 4, leaving the lower
                    // rows of screen 1 free.
                    if (cellYf > deviceProfile.numRows - 4) {
                        break;
                    }
                    values.put("screen", 1);
                    int cellX = loc % column;
                    if (Utilities.IS_OS14_LAUNCHER
                            ? cellX == column - 1 && cellYf == deviceProfile.numRows - 2
                            : Utilities.IS_IOS_LAUNCHER && cellX == column - 2 && cellYf == deviceProfile.numRows - 4) {
                        break;
                    }
                    values.put("cellX", cellX);
                    values.put("cellY", cellYf);
                }

                if (!TextUtils.equals("com.welrovan.os.launcher", "com.welrovan.os14.launcher")
                        && !TextUtils.equals("com.welrovan.os14.launcher", "com.welrovan.os14.launcher")) {
                    values.put("title", appInfo.title.toString());
                    values.put("intent", new ShortcutInfo(appInfo).intent.toUri(0));
                    values.put("itemType", 0);
                    values.put("spanX", 1);
                    values.put("spanY", 1);

                    values.put("_id", mOpenHelper.generateNewItemId());

                    dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
                    mCommonFavorite.add(appInfo.componentName);
                    systemAppInfos.remove(appInfo);
                } else {
                    mCommonFavorite.add(appInfo.componentName);
                    systemAppInfos.remove(appInfo);
                }
                movedApp++;
         }

            // The running count now includes the apps handled here, so the folder checks below see
            // how full the desktop is.
            shortcuts = shortcuts + movedApp;
        }

        // Create the system folder on the desktop
        if (S_SYSTEM_FOLDER_ID <= 0 &&
                (TextUtils.equals("com.welrovan.os.launcher", "com.welrovan.os14.launcher") || TextUtils.equals("com.welrovan.os14.launcher", "com.welrovan.os14.launcher") ||
                        shortcuts < (deviceProfile.numRows - 2.0F) * column)) {
            final Resources res = context.getResources();

            values.clear();
            values.put("container", -100);
            values.put("screen", 1);
            // itemType 2 marks this row as a folder; the shortcut rows here use 0.
            values.put("title", res.getString(R.string.system_folder_title));
            values.put("itemType", 2);

            // The folder goes to the lower right corner. With 6 rows and 4 columns, the 1x1
            // variants use cellX 3, cellY 4, and the iOS 2x2 variant uses cellX 2, cellY 3. With 4
            // or fewer rows, all variants use the last row.
            if (Utilities.IS_OS14_LAUNCHER) {
                values.put("spanX", 1);
                values.put("spanY", 1);
                values.put("cellX", column - 1);
                float last = deviceProfile.numRows;
                values.put("cellY", (int)(last > 4.0F ? last - 2.0F : last - 1.0F));
            } else if (Utilities.IS_IOS_LAUNCHER) {
                values.put("spanX", 2);
                values.put("spanY", 2);
                values.put("cellX", column - 2);
                float last = deviceProfile.numRows;
                values.put("cellY", (int)(last > 4.0F ? last - 3.0F : last - 1.0F));
            } else {
                values.put("spanX", 1);
                values.put("spanY", 1);
                values.put("cellX", column - 1);
                float last = deviceProfile.numRows;
                values.put("cellY", (int)(last > 4.0F ? last - 2.0F : last - 1.0F));
            }

            values.put("_id", mOpenHelper.generateNewItemId());
            // The returned row id becomes the folder id; a value of -1 (failed insert) or 0
            // (missing _id) leaves the folder unfilled below.
            S_SYSTEM_FOLDER_ID = dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);

            // Try insert shortcuts if the last is possible not full
            for (int i = systemAppInfos.size() - 1; i >= 0; i--) {
                appInfo = systemAppInfos.get(i);

                if (shortcuts < (deviceProfile.numRows - 2.0F) * column - 1.0F &&
                        (!TextUtils.equals("com.welrovan.os.launcher", "com.welrovan.os14.launcher") && !TextUtils.equals("com.welrovan.os14.launcher", "com.welrovan.os14.launcher"))) {
                    ComponentName cp = appInfo.componentName;
                    if (cp != null) {
                        String named = cp.flattenToString();
                        if (named.contains("music") || named.contains("game") || named.contains("video")
                                || named.contains("note") || named.contains("market") || named.contains("file")
                                || named.contains("weather")) {
                        } else {
                            continue;
                        }
                        values.clear();
                        values.put("container", -100);
                        values.put("screen", 1);
                        if (appInfo.title != null) {
                            values.put("title", appInfo.title.toString());
                        }
                        values.put("intent", new ShortcutInfo(appInfo).intent.toUri(0));
                        values.put("itemType", 0);
                        values.put("spanX", 1);
                        values.put("spanY", 1);

                        values.put("cellX", shortcuts % column);
                        values.put("cellY", shortcuts / column);

                        values.put("_id", mOpenHelper.generateNewItemId());

                        dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);

                        systemAppInfos.remove(appInfo);
                        shortcuts++;
                    }
                } else {
                    break;
                }
                }
        }

        // Every system app still in the list becomes a child row of the folder, with screen 0 and
        // no cell coordinates. The loop runs forward and removes nothing, so no app is skipped.
        if (S_SYSTEM_FOLDER_ID > 0) {
            for (int i = 0; i < systemAppInfos.size(); i++) {
                appInfo = systemAppInfos.get(i);

                values.clear();
                values.put("container", S_SYSTEM_FOLDER_ID);
                values.put("screen", 0);
                if (appInfo.title != null) {
                    values.put("title", appInfo.title.toString());
                }
                values.put("intent", new ShortcutInfo(appInfo).intent.toUri(0));
                values.put("itemType", 0);
                values.put("spanX", 1);
                values.put("spanY", 1);

                values.put("_id", mOpenHelper.generateNewItemId());

                dbInsertAndCheck(mOpenHelper.getWritableDatabase(), TABLE_FAVORITES, values);
            }
        }
    }

    /**
     * Seeds preferences only after a new empty database is flagged, or when the model changes. The
     * "drawer" object of a model-specific JSON asset is written into the default shared
     * preferences, and then the resource defaults are written through PreferenceStore. A missing
     * asset or malformed JSON surfaces as the declared IOException or JSONException.
     */
    public static void preSetDefaultPreferences(Context context, String currentModel, boolean mChangeModel) throws IOException, JSONException {
        boolean disableAll = LauncherApplication.DISABLE_ALL_APPS;
        if (context.getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE)
                .getBoolean(disableAll ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED", false) || mChangeModel) {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            AssetManager assetManager = context.getAssets();
            if (assetManager != null) {
                if (TextUtils.isEmpty(currentModel)) {
                    currentModel = SettingData.getLauncherModel(context);
                }
                // The s10 model reads launcher_s_cfg, the iOS model reads launcher_i_cfg, and
                // every other value, including an unknown model, reads launcher_normal_cfg.
                String fName = "launcher_model_s10".equals(currentModel) ? "launcher_s_cfg" : ("launcher_model_ios".equals(currentModel) ? "launcher_i_cfg" : "launcher_normal_cfg");
                InputStream is = assetManager.open(fName);
                if (is != null) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    StringBuilder buf = new StringBuilder();
                    String line;
                    try {
                        // readLine drops line breaks, so the lines are joined with nothing between
                        // them; JSON ignores that whitespace.
                        while ((line = in.readLine()) != null) {
                            buf.append(line);
                        }
                    } finally {
                        in.close();
                    }
                    String json = new String(buf);
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject jsonDrawer = jsonObject.getJSONObject("drawer");
                    Iterator<String> iterator = jsonDrawer.keys();
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    String key;
                    String value;
                    Pattern intPattern = Pattern.compile("(-)?[0-9]*"); // (-)?[0-9]* include 0-9 -0-9
                    while (iterator.hasNext()) {
                        key = iterator.next();
                        value = jsonDrawer.optString(key);
                        // Keys or values that are empty are skipped rather than written as empty
                        // strings.
                        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                            continue;
                        }
                        // Values are typed by content: "true" and "false" become booleans, an
                        // optional minus followed by digits becomes an int (for example "-3"
                        // becomes -3), and anything else stays a string.
                        if (TextUtils.equals(value, "false") || TextUtils.equals(value, "true")) {
                            editor.putBoolean(key, Boolean.parseBoolean(value));
                            continue;
                        }
                        // The folder preview background key is kept as a string even when its
                        // value is all digits, matching the putString used for the same key
                        // further down.
                        if (intPattern.matcher(value).matches() && !"pref_key_folder_preview_background".equals(key)) {
                            int integ = Integer.parseInt(value);
                            editor.putInt(key, integ);
                            continue;
                        }
                        editor.putString(key, value);
                    }

                    // The drawer values are committed first, in their own editor, before the
                    // PreferenceStore defaults are written to the file named below.
                    editor.commit();
                    String n = PreferenceStore.getPrefsName(context);
                    PreferenceStore preference = PreferenceStore.getInstance(context);
                    Resources res = context.getResources();
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_set_default_launcher), n, "pref_set_default_launcher");
                    preference.putInt(res.getInteger(R.integer.default_pref_desktop_icon_label_color), n, "pref_desktop_icon_label_color");
                    preference.putInt(res.getInteger(R.integer.default_pref_desktop_color_layer), n, "pref_desktop_color_layer");
                    preference.putString(n, "pref_desktop_transition_effect", res.getString(R.string.default_pref_desktop_transition_effect));
                    preference.putString(n, "pref_desktop_horizontal_margin", res.getString(R.string.default_pref_desktop_horizontal_margin));
                    preference.putString(n, "pref_desktop_vertical_margin", res.getString(R.string.default_pref_desktop_vertical_margin));
                    preference.putString(n, "pref_search_page_style", res.getString(R.string.default_pref_search_page_style));
                    preference.putString(n, "pref_theme_screen_orientation", res.getString(R.string.default_pref_theme_screen_orientation));
                    preference.putString(n, "pref_dock_pages", res.getString(R.string.default_pref_dock_pages));
                    preference.putString(n, "pref_dock_height", res.getString(R.string.default_pref_dock_height));
                    preference.putString(n, "pref_dock_width_margin", res.getString(R.string.default_pref_dock_width_margin));
                    preference.putString(n, "pref_folder_transition_animation", res.getString(R.string.default_pref_folder_transition_animation));
                    preference.putString(n, "pref_theme_scroll_speed", res.getString(R.string.default_pref_theme_scroll_speed));
                    preference.putString(n, "pref_theme_animation_speed", res.getString(R.string.default_pref_theme_animation_speed));
                    preference.putString(n, "pref_theme_app_open_animation", res.getString(R.string.default_pref_theme_app_open_animation));

                    preference.putString(n, "pref_drawer_slide_orientation", res.getString(R.string.default_pref_drawer_slide_orientation));
                    preference.putString(n, "pref_drawer_transition_effect", res.getString(R.string.default_pref_drawer_transition_effect));
                    preference.putString(n, "pref_drawer_transition_animation", res.getString(R.string.default_pref_drawer_transition_animation));

                    preference.putString(n, "pref_drawer_bg_color_style", res.getString(R.string.default_pref_drawer_bg_color_style));

                    preference.putString(n, "pref_theme_select_font", res.getString(R.string.default_pref_theme_select_font));
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_hide_desktop_indicator), n, "pref_desktop_hide_desktop_indicator");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_hide_shadow), n, "pref_desktop_hide_shadow");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_persistent_search_bar), n, "pref_persistent_search_bar");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_add_new_apps_icon_to_desktop), n, "pref_add_new_apps_icon_to_desktop");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_hide_icon_label), n, "pref_desktop_hide_icon_label");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_icon_label_shadow), n, "pref_desktop_icon_label_shadow");
                    preference.putBoolean(false, n, "pref_search_hide_app_is_show");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_lock_desktop), n, "pref_desktop_lock_desktop");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_hide_notification_bar), n, "pref_desktop_hide_notification_bar");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_transparent_status_bar_clone), n, "pref_desktop_transparent_status_bar_clone");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_desktop_show_notification), n, "pref_desktop_show_notification");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_enable_wallpaper_scrolling), n, "pref_enable_wallpaper_scrolling");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_destop_enable_infinite_scrolling), n, "pref_destop_enable_infinite_scrolling");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_enable_dock), n, "pref_dock_enable_dock");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_allow_widgets_in_dock), n, "pref_dock_allow_widgets_in_dock");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_allow_dock_icon_gesture), n, "pref_dock_allow_dock_icon_gesture");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_enable_vibration), n, "pref_dock_enable_vibration");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_enable_editing), n, "pref_dock_enable_editing");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_home_button_to_edit_mode), n, "pref_home_button_to_edit_mode");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_key_persistent), n, "pref_key_persistent");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_enable_notification_toolbar), n, "pref_enable_notification_toolbar");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_drawer_enable_quick_A_Z_bar), n, "pref_drawer_enable_quick_A_Z_bar");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_drawer_enable_app_recent_history), n, "pref_drawer_enable_app_recent_history");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_drawer_display_label_as_two_lines), n, "pref_drawer_display_label_as_two_lines");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_drawer_hide_menu), n, "pref_drawer_hide_menu");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_drawer_enable_infinite_scrolling), n, "pref_drawer_enable_infinite_scrolling");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_drawer_reset_position), n, "pref_drawer_reset_position");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_theme_enable_font_shadows), n, "pref_theme_enable_font_shadows");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_hotseat_search), n, "pref_hotseat_search");
                    preference.putInt(res.getInteger(R.integer.default_pref_desktop_kk_color_wallpaper), n, "pref_desktop_kk_color_wallpaper");
                    preference.putInt(res.getInteger(R.integer.default_pref_drawer_icon_label_color), n, "pref_drawer_icon_label_color");
                    preference.putInt(res.getInteger(R.integer.default_pref_folder_background_color), n, "pref_folder_background_color");
                    preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_show_label), n, "pref_dock_show_label");
                    preference.putString(n, "pref_folder_open_style", res.getString(R.string.default_pref_folder_open_style));
                    preference.putString(n, "pref_key_folder_preview_style", res.getString(R.string.default_pref_key_folder_preview_style));
                    preference.putInt(res.getInteger(R.integer.default_pref_folder_icon_label_color), n, "pref_folder_icon_label_color");
                    preference.putString(n, "pref_key_folder_preview_background", res.getString(R.string.default_pref_key_folder_preview_background));
                    // The model-specific values are written after the base defaults for the same
                    // keys, so they replace them before the single commit that follows.
                    if ("launcher_model_ios".equals(currentModel)) {
                        preference.putInt(res.getInteger(R.integer.default_pref_folder_background_color_ios), n, "pref_folder_background_color");
                        preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_show_label_ios), n, "pref_dock_show_label");
                        preference.putString(n, "pref_folder_open_style", res.getString(R.string.default_pref_folder_open_style_ios));
                        preference.putString(n, "pref_key_folder_preview_style", res.getString(R.string.default_pref_key_folder_preview_style_ios));
                        preference.putInt(res.getInteger(R.integer.default_pref_folder_icon_label_color_ios), n, "pref_folder_icon_label_color");
                        preference.putString(n, "pref_key_folder_preview_background", res.getString(R.string.default_pref_key_folder_preview_background_ios));
                    } else if ("launcher_model_s10".equals(currentModel)) {
                        preference.putBoolean(res.getBoolean(R.bool.default_pref_dock_show_label_s10), n, "pref_dock_show_label");
                        preference.putString(n, "pref_key_folder_preview_style", res.getString(R.string.default_pref_key_folder_preview_style_s10));
                        preference.putString(n, "pref_key_folder_preview_background", res.getString(R.string.default_pref_key_folder_preview_background_s10));
                        preference.putString(n, "pref_drawer_slide_orientation", res.getString(R.string.default_pref_drawer_slide_orientation_s10));
                    }

                    preference.commit(n);
                }
            }
        }
    }

    /**
     * Moves the search widget to the top left corner and turns it into the
     * clock widget of the current launcher model.
     */
    private void replaceSearchWidgetToHeartWidget() {
        ContentValues vl = new ContentValues();
        vl.put("cellX", 0);
        vl.put("cellY", 0);
        vl.put("spanX", 4);
        vl.put("spanY", 2);
        vl.put("appWidgetId", 8033);
        update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, vl, "appWidgetId = ?", new String[]{"8081"});
        Cursor cursor = query(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, new String[]{"_id"}, "appWidgetId = ?", new String[]{"8033"}, null);
        String widgetType = "xmodel_heart_widget";
        String currentModel = SettingData.getLauncherModel(getContext());
        switch (currentModel) {
            case "launcher_model_normal_heart":
                widgetType = "xmodel_heart_widget";
                break;
            case "launcher_model_normal_circle":
                widgetType = "xmodel_circle_widget";
                break;
        }
        if (cursor.moveToFirst()) {
            long lastId = cursor.getLong(0);
            int configState = WidgetConfigUtils.sConfigState;
            CalendarWidgets.setWidgetType(getContext(), (int)lastId, widgetType);
            CalendarWidgets.setWidgetCategory(getContext(), (int)lastId, WidgetType.CLOCK.name());
        }
        cursor.close();
    }

    /**
     * Only in iOS-style builds, moves certain rows to positions measured from the bottom of the
     * grid. Rows are matched by an intent substring, by an exact title or by the exact settings
     * intent. The same ContentValues object is reused, so each update carries only the cellY that
     * was set last; with 6 rows, the settings-like intents go to cellY 4 and the row-four title
     * goes to cellY 2.
     */
    private void resetDefaultWorkspace(Context context) {
        if (Utilities.IS_IOS_LAUNCHER) {
            DeviceProfile deviceProfile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
            ContentValues contentValues = new ContentValues();
            contentValues.put("cellY", deviceProfile.numRows - 2.0F);
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "intent like ?", new String[]{"%com.android.settings%"});
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "intent like ?", new String[]{"%launcher_custompageview%"});
            if (Utilities.IS_OS14_LAUNCHER) {
                update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "intent like ?", new String[]{"%photo_shuffle_wallpaper%"});
            }

            if (Utilities.IS_OS14_LAUNCHER) {
                update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "intent like ?", new String[]{"%photo_shuffle_wallpaper%"});
                contentValues.put("cellY", deviceProfile.numRows - 3.0F);
                update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "title = ?", new String[]{context.getResources().getString(R.string.reset_title_os14_row3)});
            } else {
                contentValues.put("cellY", deviceProfile.numRows - 3.0F);
                update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "title = ?", new String[]{context.getResources().getString(R.string.reset_title_classic_row3)});
            }

            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "title = ?", new String[]{context.getResources().getString(R.string.reset_title_row3)});
            if (Utilities.IS_OS14_LAUNCHER) {
                contentValues.put("cellY", deviceProfile.numRows - 1.0F);
            }
            contentValues.put("cellY", deviceProfile.numRows - 4.0F);
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "title = ?", new String[]{context.getResources().getString(R.string.reset_title_row4)});
            contentValues.put("cellY", deviceProfile.numRows - 2.0F); // Settings
            String uri;
            try {
                // The settings intent is turned back into a string with toUri(0), the same form
                // used to store intents, so the exact match can find the settings shortcut.
                Intent settings = Intent.parseUri("com.welrovan.os14.launcher://launcher_setting/", 0);
                settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                uri = settings.toUri(0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                uri = "";
            }
            update(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, contentValues, "intent = ?", new String[]{uri});
        }
    }

    /**
     * Observers are notified when the URI has no notify parameter or when it is "true"; any other
     * value suppresses the notification.
     */
    private void sendNotify(Uri uri) {
        String notify = uri.getQueryParameter("notify");
        if (notify == null || "true".equals(notify))
            getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public final int bulkInsert(Uri uri, ContentValues[] values) {
        String buildQuery;
        if (uri.getPathSegments().size() == 1) {
            buildQuery = uri.getPathSegments().get(0);
        } else {
            LogUtils.logMessage(HashUtils.append("Invalid URI: ", uri));
            return 0;
        }
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int numValues = values.length;
        db.beginTransaction();
        try {
            for (int i = 0; i < numValues; i++) {
                values[i].put("modified", System.currentTimeMillis());
                if (dbInsertAndCheck(db, buildQuery, values[i]) < 0) {
                    return 0;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        sendNotify(uri);
        return values.length;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        String buildQuery;

        if (uri.getPathSegments().size() == 1) {
            buildQuery = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(selection)) {
                EventLogger.logWarning(HashUtils.append("WHERE clause not supported: ", uri));
                return 0;
            }
            buildQuery = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
            selectionArgs = null;
        } else {
            LogUtils.logMessage(HashUtils.append("Invalid URI: ", uri));
            return 0;
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        try {
            count = db.delete(buildQuery, selection, selectionArgs);
        } catch (SQLiteReadOnlyDatabaseException ex) { }
        if (count > 0)
            sendNotify(uri);

        return count;
    }

    public final long generateNewScreenId() {
        return mOpenHelper.generateNewScreenId();
    }

    /**
     * Restarts the set of placed components, places the common apps, and then places the
     * favorites, continuing from that count. These methods write rows and use the occupancy grids,
     * so the grids must already be allocated.
     */
    public final void getCommonComponentName(IconCache iconCache) {
        mCommonFavorite.clear();
        loadFavoritedShortcut(loadIOSCommon(), iconCache);
    }

    @Override
    public final String getType(Uri uri) {
        String query;
        String buildWhere = null;
        if (uri.getPathSegments().size() == 1) {
            query = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(buildWhere)) {
                EventLogger.logWarning(HashUtils.append("WHERE clause not supported: ", uri));
                return null;
            }
            query = uri.getPathSegments().get(0);
            buildWhere = "_id=" + ContentUris.parseId(uri);
        } else {
            LogUtils.logMessage(HashUtils.append("Invalid URI: ", uri));
            return null;
        }

        if (TextUtils.isEmpty(buildWhere)) {
            return HashUtils.concat("vnd.android.cursor.dir/", query);
        } else {
            return HashUtils.concat("vnd.android.cursor.item/", query);
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        String buildQuery;
        if (uri.getPathSegments().size() == 1) {
            buildQuery = uri.getPathSegments().get(0);
        } else {
            LogUtils.logMessage(HashUtils.append("Invalid URI: ", uri));
            return null;
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        values.put("modified", System.currentTimeMillis());

        long rowId = dbInsertAndCheck(db, buildQuery, values);
        if (rowId <= 0)
            return null;

        final Uri rightUri = ContentUris.withAppendedId(uri, rowId);
        sendNotify(rightUri);
        return rightUri;
    }

    /**
     * The static flag is cleared before the preferences are checked, so a call that returns true
     * because of a preference still consumes the flag. Synchronization is on the provider
     * instance.
     */
    public final synchronized boolean justLoadedOldDb() {
        SharedPreferences sp = getContext().getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE);
        boolean loadedOldDb = sJustLoadedFromOldDb;
        sJustLoadedFromOldDb = false;
        if (sp.getBoolean("UPGRADED_FROM_OLD_DATABASE", false)
                || sp.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false)) {
            return true;
        }
        return loadedOldDb;
    }

    /**
     * Only the first flag found set is removed; if both are set, the import flag stays for a later
     * call.
     */
    public final synchronized void justRmLoadedOldDbPref() {
        SharedPreferences sp = getContext().getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE);
        if (sp.getBoolean("UPGRADED_FROM_OLD_DATABASE", false)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove("UPGRADED_FROM_OLD_DATABASE");
            editor.commit();
        } else if (sp.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove("LOAD_FIRST_PAGE_AFTER_IMPORT");
            editor.commit();
        }
    }

    public final synchronized void loadDefaultFavoritesIfNecessary(int origWorkspaceResId, IconCache iconCache) {
        SharedPreferences sp = getContext().getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE);
        // The key follows the same desktop-only split as the table names; when it is set, the
        // database was just created empty and still needs its default layout.
        boolean databaseCreated = sp.getBoolean(LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED"
                : "EMPTY_DATABASE_CREATED", false);
        String currentModel = SettingData.getLauncherModel(getContext());
        if (databaseCreated) {
            sInitDesktop = true;
            DeviceProfile deviceProfile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
            int workspaceResId;
            // With no explicit layout, a stored DEFAULT_WORKSPACE_RESOURCE_ID wins. Otherwise a
            // small-phone layout for the model is used, or else a default layout chosen by model
            // and row count. For example, with 5 rows in the normal model on a regular phone, the
            // result is default_workspace_5x4. An explicit layout id is used directly and saved
            // for next time.
            if (origWorkspaceResId == 0) {
                int defaultResId = deviceProfile.numRows <= 5.0F ? R.xml.default_workspace_5x4 : R.xml.default_workspace_6x4;
                if (TextUtils.equals("launcher_model_s10", currentModel)) {
                    defaultResId = deviceProfile.numRows <= 5.0F ? R.xml.default_workspace_s10_5x4 : R.xml.default_workspace_s10_6x4;
                } else if (TextUtils.equals("launcher_model_ios", currentModel)) {
                    defaultResId = R.xml.default_workspace_ios;
                }
                workspaceResId = sp.getInt("DEFAULT_WORKSPACE_RESOURCE_ID",
                        Launcher.isSmallPhone
                                ? TextUtils.equals("launcher_model_s10", currentModel) ? R.xml.default_workspace_small_s10
                                : TextUtils.equals("launcher_model_ios", currentModel) ? R.xml.default_workspace_small_ios : R.xml.default_workspace_small
                                : defaultResId);
            } else {
                workspaceResId = origWorkspaceResId;
            }
            SharedPreferences.Editor editor = sp.edit();
            // The flag removal is committed only after the layout has loaded, so an exception
            // during loading leaves the flag set and the defaults are tried again on the next
            // call.
            editor.remove(LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED"
                    : "EMPTY_DATABASE_CREATED");
            editor.putInt("KEY_RECOMMEND_VERSION", 12);
            if (origWorkspaceResId != 0) {
                editor.putInt("DEFAULT_WORKSPACE_RESOURCE_ID", origWorkspaceResId);
            }
            boolean atLeastU = Utilities.ATLEAST_U;
            // Fresh grids are made on every default load, so no cell marked in an earlier run
            // carries over.
            mOccupied = new boolean[(int) deviceProfile.numRows][(int) deviceProfile.numColumns];
            mOccupied2 = new boolean[(int) deviceProfile.numRows][(int) deviceProfile.numColumns];
            // Keep generated shortcuts out of all but the last two rows
            if (!TextUtils.equals("launcher_model_ios", currentModel) && !Utilities.IS_IOS_LAUNCHER) {
                for (int row = 0; row < mOccupied.length - 2; row++) {
                    for (int col = 0; col < mOccupied[row].length; col++) {
                        mOccupied[row][col] = true;
                        mOccupied2[row][col] = true;
                    }
                }
            }
            boolean atLeastU2 = Utilities.ATLEAST_U;
            // The last row of screen 1 is blocked. In iOS-style builds the last cell of the row
            // above is blocked too; otherwise the first cell of the last row is reopened. For a
            // 5x4 grid outside iOS, screen 1 keeps five free cells (row 3 and cell [4][0]) and
            // screen 2 keeps eight (rows 3 and 4).
            Arrays.fill(mOccupied[mOccupied.length - 1], true);
            if (Utilities.IS_IOS_LAUNCHER) {
                mOccupied[mOccupied.length - 2][(int) (deviceProfile.numColumns - 1.0F)] = true;
            } else {
                mOccupied[mOccupied.length - 1][0] = false;
            }
            // The XML layout is loaded first, and then the helper's post-load step runs, before
            // any generated shortcut is added.
            LauncherProvider$DatabaseHelper.loadFavorites(mOpenHelper, mOpenHelper.getWritableDatabase(), workspaceResId);
            LauncherProvider$DatabaseHelper.onFavoritesLoaded(mOpenHelper);
            editor.commit();
            if (TextUtils.equals("launcher_model_normal_heart", currentModel)
                    || TextUtils.equals("launcher_model_normal_circle", currentModel)) {
                replaceSearchWidgetToHeartWidget();
            }
            if (iconCache != null) {
                int shortcuts;
                // In the iOS model the common apps are placed first, and then a 2x2 block in
                // columns 2 and 3 of the two rows above the last is blocked on screen 1; with 6
                // rows, that is rows 3 and 4.
                if (TextUtils.equals("launcher_model_ios", currentModel)) {
                    shortcuts = loadIOSCommon();
                    mOccupied[mOccupied.length - 2][2] = true;
                    mOccupied[mOccupied.length - 2][3] = true;
                    mOccupied[mOccupied.length - 3][2] = true;
                    mOccupied[mOccupied.length - 3][3] = true;
                } else {
                    shortcuts = 0;
                }
                // The order matters: favorites continue the count of common apps, the system
                // folder starts placing after that total, and resetDefaultWorkspace repositions
                // rows only once they all exist.
                loadSystemFolder(loadFavoritedShortcut(shortcuts, iconCache), iconCache);
                resetDefaultWorkspace(getContext());
                // Each collected app is saved with its list index as its position in the compose
                // widget.
                if (ListUtils.hasItems(sMostUserApps) && COMPOSE_WIDGET_ID > 0) {
                    ArrayList<FreeStyleAppInfo> freeStyleApps = new ArrayList<>();
                    for (int i = 0; i < sMostUserApps.size(); i++) {
                        freeStyleApps.add(new FreeStyleAppInfo(i,
                                new ComponentKey(((ItemInfo) sMostUserApps.get(i)).componentName, UserUtils.myUser())));
                    }
                    SpanUtil.saveWidgetApps(getContext(), COMPOSE_WIDGET_ID, freeStyleApps);
                }
                sInitDesktop = false;
            }
        } else if (!sp.getBoolean("UPGRADED_FROM_OLD_DATABASE", false)) {
            if (sp.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false)) {
                int workspaceResId = Launcher.isSmallPhone ? R.xml.first_page_after_import_small : R.xml.first_page_after_import;
                LauncherProvider$DatabaseHelper.loadFavorites(mOpenHelper, mOpenHelper.getWritableDatabase(), workspaceResId);
            } else {
                LauncherProvider$DatabaseHelper.checkDatabase(mOpenHelper, mOpenHelper.getWritableDatabase());
            }
        }
        if (sp.getBoolean("NEED_ADD_ALLAPPS_SHORTCUT", true)) {
            // The flag is cleared before the model check, so models other than s10 use it up
            // without loading anything.
            sp.edit().putBoolean("NEED_ADD_ALLAPPS_SHORTCUT", false).commit();
            int pageCountY = AppsCustomizePagedView.ALLAPPS_PAGE_COUNTY;
            boolean atLeastU = Utilities.ATLEAST_U;
            if (!TextUtils.equals("launcher_model_s10", currentModel)) {
                return;
            }
            int allAppsResId = TextUtils.equals("launcher_model_s10", currentModel) ? R.xml.allapps_s10 : R.xml.allapps_default;
            LauncherProvider$DatabaseHelper.loadFavorites(mOpenHelper, mOpenHelper.getWritableDatabase(), allAppsResId);
        }
    }

    /**
     * Updates rows in the database
     *
     * @param uri the URI of the table or of a single row
     * @param values the new column values
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // A row URI updates by its _id and rejects an extra selection. The caller's ContentValues
        // gains a modified timestamp. An SQLException yields 0 with no notification.
        String buildQuery;
        if (uri.getPathSegments().size() == 1) {
            buildQuery = uri.getPathSegments().get(0);
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(selection)) {
                EventLogger.logWarning(HashUtils.append("WHERE clause not supported: ", uri));
                return 0;
            }
            buildQuery = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
            selectionArgs = null;
        } else {
            LogUtils.logMessage(HashUtils.append("Invalid URI: ", uri));
            return 0;
        }

        values.put("modified", System.currentTimeMillis());

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        try {
            int count = db.update(buildQuery, values, selection, selectionArgs);
            if (count > 0)
                sendNotify(uri);
            return count;
        } catch (SQLException ex) { }

        return 0;
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        mOpenHelper = new LauncherProvider$DatabaseHelper(context);
        LauncherAppState.setLauncherProvider(this);
        return true;
    }

    public final void updateMaxItemId(long id) {
        mOpenHelper.updateMaxItemId(id);
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {

        // A query can arrive before onCreate has set the helper, so it is created here under the
        // instance lock.
        synchronized (this) {
            if (mOpenHelper == null) {
                mOpenHelper = new LauncherProvider$DatabaseHelper(getContext());
            }
        }

        String[] buildWhere;
        String buildQuery;
        if (uri.getPathSegments().size() == 1) {
            buildQuery = uri.getPathSegments().get(0);
            // Selection arguments are passed on only for table URIs; a row URI selects by its own
            // _id.
            buildWhere = selectionArgs;
        } else if (uri.getPathSegments().size() == 2) {
            if (!TextUtils.isEmpty(selection)) {
                EventLogger.logWarning(HashUtils.append("WHERE clause not supported: ", uri));
                return null;
            }
            buildQuery = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
            buildWhere = null;
        } else {
            LogUtils.logMessage(HashUtils.append("Invalid URI: ", uri));
            return null;
        }

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(buildQuery);

        Cursor result;
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        try {
            // If the query throws, both tables are dropped and recreated inside one transaction,
            // and the query runs once more. All stored rows are lost, and a second failure
            // propagates to the caller.
            result = qb.query(db, projection, selection, buildWhere, null, null, sortOrder);
        } catch (Exception e) {
            // The tables are broken, so recreate all of them
            Log.e("Launcher.LauncherProvider", "Query failed, recreating tables: " + e.getMessage());
            LauncherProvider$DatabaseHelper helper = mOpenHelper;
            try (LauncherDbUtils$SQLiteTransaction t = new LauncherDbUtils$SQLiteTransaction(db)) {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES);
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORKSPACE_SCREENS);
                helper.onCreate(db);
                t.commit();
            }
            result = qb.query(db, projection, selection, buildWhere, null, null, sortOrder);
        }
        // The cursor observes the requested URI, so sendNotify on that URI tells cursor holders to
        // reload.
        result.setNotificationUri(getContext().getContentResolver(), uri);

        return result;
    }
}
