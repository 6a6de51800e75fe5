package unnamed;

/** Stand-in for Compose ui-graphics' draw parameters of a canvas draw scope: density, direction, canvas and size. */
public final class DrawParams {
    public DensityInfo density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;

    public DrawParams(DensityInfo density, LayoutDirection layoutDirection, DrawCanvas canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
    }
}
