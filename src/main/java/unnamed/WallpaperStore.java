package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The theme store's wallpapers: the images the user saved (files in wallpaperDir, newest first),
 * the store's wallpaper config once fetched (a JSON array of wallpapers in wallpaperDir), and the
 * wallpapers the user liked.
 */
public final class WallpaperStore {
    public static final String wallpaperDir = new File(ThemeStore.themeDir).getParent() + "/wallpaper/";
    public static final String CONFIG_NAME = "wallpaper_config.json";
    private static final String PREFS = "wallpaper_store";
    private static final String KEY_LIKED = "liked_wallpapers";

    private WallpaperStore() {
    }

    /** Makes the wallpaper folder, so saving and listing find it. */
    public static void ensureInitialized() {
        new File(wallpaperDir).mkdirs();
    }

    /** The paths of the saved wallpaper images, newest first. */
    public static ArrayList getSavedWallpapers() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(wallpaperDir).listFiles(
                f -> f.isFile() && (f.getName().endsWith(".png") || f.getName().endsWith(".jpg")));
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getPath());
            }
        }
        return paths;
    }

    /** The store's wallpaper config, or null before it has been fetched. */
    public static String readConfig() {
        try {
            return new String(Files.readAllBytes(new File(wallpaperDir, CONFIG_NAME).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The wallpapers of a config; an unreadable config gives none. */
    public static List<WallpaperData> parseWallpapers(String config) {
        try {
            List<WallpaperData> list = new Gson().fromJson(config, new TypeToken<ArrayList<WallpaperData>>() {
            }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Records whether the wallpaper with that id is liked. */
    public static void setLiked(Context context, Object id, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + id, liked).apply();
    }

    /** Adds the wallpaper to the liked ones, once. */
    public static void addLiked(Context context, Object wallpaper) {
        JsonArray liked = liked(context);
        JsonElement entry = new Gson().toJsonTree(wallpaper);
        if (!liked.contains(entry)) {
            liked.add(entry);
            prefs(context).edit().putString(KEY_LIKED, liked.toString()).apply();
        }
    }

    public static void removeLiked(Context context, Object wallpaper) {
        JsonArray liked = liked(context);
        if (liked.remove(new Gson().toJsonTree(wallpaper))) {
            prefs(context).edit().putString(KEY_LIKED, liked.toString()).apply();
        }
    }

    private static JsonArray liked(Context context) {
        try {
            String json = prefs(context).getString(KEY_LIKED, null);
            return json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }
}
