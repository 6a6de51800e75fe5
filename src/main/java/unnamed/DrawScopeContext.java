package unnamed;

import android.graphics.Canvas;

/** Where a drawing goes: the canvas transform, and the size drawn in, packed into a long. */
public final class DrawScopeContext {
    private final CanvasTransform transform;
    private long size;

    public DrawScopeContext(Canvas canvas, long size) {
        this.transform = new CanvasTransform(canvas);
        this.size = size;
    }

    public CanvasTransform getTransform() {
        return transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
