package unnamed;

/** The color of the wallpaper behind a view, as an ARGB int. */
public final class ColorSource {
    public final int color;

    public ColorSource(int color) {
        this.color = color;
    }

    /** The color as Compose packs an sRGB color, as a ripple reads it from its color producer. */
    public long getColor() {
        return (long) color << 32;
    }
}
