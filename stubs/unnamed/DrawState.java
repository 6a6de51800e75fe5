package unnamed;

/** Stand-in for Compose ui-graphics' CanvasDrawScope: its draw parameters and its draw context. */
public final class DrawState {
    public final DrawParams drawParams;
    public final DrawContextImpl drawContext = new DrawContextImpl(this);

    public DrawState(DrawParams drawParams) {
        this.drawParams = drawParams;
    }
}
