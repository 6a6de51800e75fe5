package unnamed;

/**
 * A wallpaper option of the picker's panel: type 2 carries its own url, type 3 opens more
 * wallpapers, any other type is the wallpaper of its id among the picker's wallpaperIds.
 */
public final class WallpaperOption {
    public int type;
    public int id;
    public String url;
}
