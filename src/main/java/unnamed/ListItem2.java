package unnamed;

/**
 * A wallpaper option that stands for a whole list rather than one page; selecting it goes back to
 * the first page.
 */
public final class ListItem2 extends PagerOption {
    public ListItem2(String title) {
        super(title);
    }
}
