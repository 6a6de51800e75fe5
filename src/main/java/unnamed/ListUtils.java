package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for collections and maps.
 */
public class ListUtils {

    /** Subclassed by the text passes of the SVG copy (AndroidSVG's TextProcessor, merged here). */
    ListUtils() {
    }

    /** The folder of the icon studio's own packs, one folder each. */
    public static String getStorageDir(Context context) {
        return new File(context.getExternalFilesDir(null), "icon_packs").getPath();
    }

    public static boolean exists(Context context, String pack) {
        return new File(getStorageDir(context), pack).isDirectory();
    }

    /** True when the map is not null and holds at least one entry. */
    public static boolean isMapNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /** True when the collection is not null and holds at least one item. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** The same test as {@link #isNotEmpty(Collection)}. */
    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    // ---- for CW

    /** True when this app may read the notifications, which media session access needs. */
    public static boolean isNotificationListenerEnabled(android.content.Context context) {
        return androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.getPackageName());
    }

    // ---- for D1
    /** Whether the collection holds exactly one element. */
    public static boolean isSingle(Collection<?> collection) {
        return collection != null && collection.size() == 1;
    }

    /** Whether the map holds at least one entry. */
    public static boolean hasItems(Map<?, ?> map) {
        return isMapNotEmpty(map);
    }

    // ---- for D3
    /** True when the collection is null or holds no item. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // ---- for D4
    /** The live wallpaper settings file. */
    public static final String PREF_FILE_LIVE_WALLPAPER = "live_wallpaper_pref";
    /** The live wallpaper type, 0 to 2. */
    public static final String PREF_LIVE_WALLPAPER_TYPE = "pref_live_wallpaper_type";
    public static final String PREF_LIVE_WALLPAPER_NAME = "pref_live_wallpaper_name";
    /** The user's own wallpapers, a JSON array. */
    public static final String PREF_MINE_WALLPAPERS = "pref_mine_wallpapers";
    /** The wallpapers the user liked, a JSON array. */
    public static final String PREF_FAVORITE_WALLPAPERS = "pref_favorite_wallpapers";

    public static android.content.SharedPreferences getPrefs(android.content.Context context) {
        return context.getSharedPreferences(PREF_FILE_LIVE_WALLPAPER, android.content.Context.MODE_PRIVATE);
    }

    /** Whether the live wallpaper of that name is the one in use. */
    public static boolean isItemApplied(android.content.Context context, String name) {
        return name != null && name.equals(getLiveWallpaperName(context));
    }

    /** The name of the live wallpaper in use, "" for none. */
    public static String getLiveWallpaperName(android.content.Context context) {
        return getPrefs(context).getString(PREF_LIVE_WALLPAPER_NAME, "");
    }

    /** Saves the user's own wallpapers; with notify, the "mine" pages are told to reload. */
    public static void saveMineWallpapers(android.content.Context context, String json, boolean notify) {
        getPrefs(context).edit().putString(PREF_MINE_WALLPAPERS, json).apply();
        if (notify) {
            notifyWallpaperData(context, "action_mine_data_change", json);
        }
    }

    /** Saves the wallpapers the user liked; with notify, the "mine" pages are told. */
    public static void saveFavoriteWallpapers(android.content.Context context, String json, boolean notify) {
        getPrefs(context).edit().putString(PREF_FAVORITE_WALLPAPERS, json).apply();
        if (notify) {
            notifyWallpaperData(context, "action_favorite_data_change", json);
        }
    }

    private static void notifyWallpaperData(android.content.Context context, String action, String json) {
        android.content.Intent intent = new android.content.Intent(action);
        intent.putExtra("extra_wallpaper_data", json);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** A text pass: one run of text. */
    public void visitText(String text) {
    }

    /** A text pass: a text child; true when its own text runs are to be visited. */
    public boolean visitTextPath(SvgNode node) {
        return true;
    }

    /** Compose runtime's changed flags of a composable that recomposes on its own. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
