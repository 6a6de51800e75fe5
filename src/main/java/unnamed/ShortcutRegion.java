package unnamed;

/**
 * The area of a shortcut icon in a compose widget, in pixels of the widget container, with the
 * icon file name that tells which app it opens.
 */
public final class ShortcutRegion {
    public final String iconName;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ShortcutRegion(String iconName, float left, float top, float right, float bottom) {
        this.iconName = iconName;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
