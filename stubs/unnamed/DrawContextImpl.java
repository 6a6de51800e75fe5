package unnamed;

/** Stand-in for Compose ui-graphics' draw context of a canvas draw scope: it reads and sets the scope's draw parameters. */
public final class DrawContextImpl {
    public final Object drawScope;
    public final Object transform = new DrawTransform(this);
    public Object graphicsLayer;

    public DrawContextImpl(DrawState drawScope) {
        this.drawScope = drawScope;
    }

    private DrawParams params() {
        return ((DrawState) drawScope).drawParams;
    }

    public long getSize() {
        return params().size;
    }

    public void setSize(long size) {
        params().size = size;
    }

    public ComposeCanvas getCanvas() {
        return (ComposeCanvas) params().canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        params().canvas = canvas;
    }

    public void setDensity(DensityInfo density) {
        params().density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        params().layoutDirection = layoutDirection;
    }
}
