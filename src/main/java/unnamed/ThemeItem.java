package unnamed;

/** A launcher theme installed on the device, by package, and the file its wallpaper is copied to. */
public final class ThemeItem {
    public final String packageName;
    public final String wallpaperPath;

    public ThemeItem(String packageName, String wallpaperPath) {
        this.packageName = packageName;
        this.wallpaperPath = wallpaperPath;
    }
}
