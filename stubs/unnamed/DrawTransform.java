package unnamed;

/** Stand-in for Compose ui-graphics' DrawTransform: moves what is drawn next in a draw context. */
public final class DrawTransform {
    private final DrawContextImpl context;

    public DrawTransform(DrawContextImpl context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        CanvasUtils.getNativeCanvas(context.getCanvas()).translate(left, top);
    }
}
