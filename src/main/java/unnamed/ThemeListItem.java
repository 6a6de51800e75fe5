package unnamed;

/**
 * A theme as the toolbox lists it: its name, handed back when chosen, and its preview image.
 */
public final class ThemeListItem {
    public final String theme;
    public final String previewUrl;

    public ThemeListItem(String theme, String previewUrl) {
        this.theme = theme;
        this.previewUrl = previewUrl;
    }
}
