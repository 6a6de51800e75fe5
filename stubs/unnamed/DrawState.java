/*
 * Stand-in for the state that a draw pass reads. The program's copies name two library parts so:
 * AndroidSVG's renderer state as its text-bounds pass reads it (textPaint, visible), and Compose
 * ui-graphics' CanvasDrawScope (its draw parameters and its draw context).
 */
package unnamed;

import android.graphics.Paint;

public final class DrawState {
    public final Paint textPaint;
    public boolean visible = true;
    public final DrawParams drawParams;
    public final DrawContextImpl drawContext = new DrawContextImpl(this);

    public DrawState(Paint textPaint) {
        this.textPaint = textPaint;
        this.drawParams = null;
    }

    public DrawState(DrawParams drawParams) {
        this.textPaint = null;
        this.drawParams = drawParams;
    }
}
