package unnamed;

/** The color of the wallpaper behind a view, as an ARGB int. */
public final class ColorSource {
    public final int color;

    public ColorSource(int color) {
        this.color = color;
    }
}
