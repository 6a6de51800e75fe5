package unnamed;

/** The style of a shape: its stroke width and its fill. */
public final class ShapeStyle {
    private final Fill fill = new Fill();
    private float width;

    public void setWidth(float width) {
        this.width = width;
    }

    public Fill getFill() {
        return fill;
    }

    /** A shape's fill, with its opacity. */
    public static final class Fill {
        private float opacity;

        public void setOpacity(float opacity) {
            this.opacity = opacity;
        }
    }
}
