/* Stand-in for AndroidSVG's renderer's plain text drawer, which AndroidSVG keeps private. */
package unnamed;

import android.graphics.Canvas;

/** Draws runs of text one after the other from (x, y). */
public class PlainTextRenderer {
    public final SvgRenderer owner;
    public float x;
    public float y;

    public PlainTextRenderer(SvgRenderer owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    public void drawText(String text) {
        RenderState state = (RenderState) owner.state;
        if (owner.isVisible()) {
            if (state.hasFill) {
                ((Canvas) owner.canvas).drawText(text, x, y, state.fillPaint);
            }
            if (state.hasStroke) {
                ((Canvas) owner.canvas).drawText(text, x, y, state.strokePaint);
            }
        }
        x += state.fillPaint.measureText(text);
    }
}
