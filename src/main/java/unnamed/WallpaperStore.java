package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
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
    /** Beside the theme folder, set with it as the application starts. */
    public static String wallpaperDir;
    public static final String CONFIG_NAME = "wallpaper_config.json";
    private static final String PREFS = "wallpaper_store";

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

    /** Marks the wallpaper as liked. */
    public static void addLiked(Context context, WallpaperData wallpaper) {
        setLiked(context, wallpaper.id, true);
    }

    public static void removeLiked(Context context, WallpaperData wallpaper) {
        setLiked(context, wallpaper.id, false);
    }
}
