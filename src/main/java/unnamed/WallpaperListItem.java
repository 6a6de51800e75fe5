package unnamed;

/**
 * A wallpaper as the toolbox lists it: its name, handed back when chosen, and its preview image.
 */
public final class WallpaperListItem {
    public final String wallpaper;
    public final String previewUrl;

    public WallpaperListItem(String wallpaper, String previewUrl) {
        this.wallpaper = wallpaper;
        this.previewUrl = previewUrl;
    }
}
