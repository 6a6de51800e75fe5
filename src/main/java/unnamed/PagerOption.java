package unnamed;

/**
 * A wallpaper option on one page of the wallpaper section; title is the page's title.
 */
public class PagerOption implements PickerOption {
    public final String title;

    public PagerOption(String title) {
        this.title = title;
    }
}
