package unnamed;

import java.util.function.Consumer;

/**
 * Stand-in for Compose ui's draw scope of a layout node: the canvas draw scope (as drawState, and
 * as canvasScope where the ripple reads it), and the node's own content, drawn on request into the
 * canvas that the scope holds then.
 */
public final class NodeDrawScope implements DensityInfo {
    public final DrawState drawState;
    public final DrawState canvasScope;
    private final Consumer<android.graphics.Canvas> content;

    public NodeDrawScope(DrawState drawState, Consumer<android.graphics.Canvas> content) {
        this.drawState = drawState;
        this.canvasScope = drawState;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return drawState.drawParams.density.getDensity();
    }

    public LayoutDirection getLayoutDirection() {
        return drawState.drawParams.layoutDirection;
    }

    public void drawContent() {
        content.accept(CanvasUtils.getNativeCanvas(drawState.drawContext.getCanvas()));
    }
}
