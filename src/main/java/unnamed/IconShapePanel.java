package unnamed;

/** The icon-shape options panel: its switch outlines the shape (CheckedChangeHandler kind 3). */
public final class IconShapePanel {
    public final IconShapeConfig config = new IconShapeConfig();
    private final Runnable onChange;

    public IconShapePanel(Runnable onChange) {
        this.onChange = onChange;
    }

    /** Tells the panel's owner that the options changed. */
    public static void applyChanges(IconShapePanel panel) {
        panel.onChange.run();
    }

    /** The options of the icon shape. */
    public static final class IconShapeConfig {
        public boolean strokeShape;
    }
}
