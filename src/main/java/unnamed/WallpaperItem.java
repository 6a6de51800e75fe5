package unnamed;

import android.graphics.Bitmap;

/**
 * An entry of the "Mine" wallpapers page: a saved wallpaper ("normal", with its file and name) or
 * one of the two trailing entries, "Local" (pick an image) and "Other" (the system's pickers).
 */
public final class WallpaperItem {
    public String type;
    public String path;
    public String name;
    /** The saved wallpaper's file decoded at a quarter size, once it was first shown. */
    public Bitmap thumbnail;
}
