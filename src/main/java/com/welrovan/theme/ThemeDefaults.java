package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * The theme store's saved state: which theme is applied, and which themes the user marked as
 * favourite, with their favourite counts.
 */
public final class ThemeDefaults {
    /** Read by the store's loaders before their first use of this class's state. */
    public static final int INIT_MARKER = 0;

    private static final String PREFS = "theme_defaults";
    private static final String KEY_FAVORITES = "favorite_themes";

    private ThemeDefaults() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The package of the theme in use, as the launcher recorded it when it applied it. */
    public static String getAppliedTheme(Context context) {
        return SettingData.getThemePackageName(context);
    }

    /** Whether the user likes the theme of that name. */
    public static boolean getLikeState(Context context, String name) {
        return isFavorite(context, name);
    }

    public static boolean isFavorite(Context context, String name) {
        return prefs(context).getBoolean("favorite_" + name, false);
    }

    public static void setFavorite(Context context, String name, boolean favorite) {
        prefs(context).edit().putBoolean("favorite_" + name, favorite).apply();
    }

    /** The count saved for the theme, or the given one while none is saved. */
    public static int getFavoriteCount(Context context, int count, String name) {
        return prefs(context).getInt("favorite_count_" + name, count);
    }

    public static void saveFavoriteCount(Context context, int count, String name) {
        prefs(context).edit().putInt("favorite_count_" + name, count).apply();
    }

    /** Adds the theme to the saved favourites, once. */
    public static void addFavorite(Context context, Object themeInfo) {
        JsonArray favorites = favorites(context);
        JsonElement entry = new Gson().toJsonTree(themeInfo);
        if (!favorites.contains(entry)) {
            favorites.add(entry);
            prefs(context).edit().putString(KEY_FAVORITES, favorites.toString()).apply();
        }
    }

    public static void removeFavorite(Context context, Object themeInfo) {
        JsonArray favorites = favorites(context);
        if (favorites.remove(new Gson().toJsonTree(themeInfo))) {
            prefs(context).edit().putString(KEY_FAVORITES, favorites.toString()).apply();
        }
    }

    private static JsonArray favorites(Context context) {
        String json = prefs(context).getString(KEY_FAVORITES, null);
        if (json == null) {
            return new JsonArray();
        }
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }
}
