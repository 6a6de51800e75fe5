package unnamed;

import android.graphics.Canvas;

/** Moves and scales what is drawn next on a canvas. */
public final class CanvasTransform {
    private final Canvas canvas;

    public CanvasTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }
}
