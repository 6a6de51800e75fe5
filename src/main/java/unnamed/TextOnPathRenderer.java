/*
 * Draws text along a fixed Path for an SvgRenderer with the renderer's fill and stroke paints, and
 * moves the x offset forward after each run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public final class TextOnPathRenderer extends PlainTextRenderer {
    public final SvgRenderer renderer;
    public final Path path;

    public TextOnPathRenderer(SvgRenderer renderer, Path path, float f) {
        super(renderer, f, 0.0f);
        this.renderer = renderer;
        this.path = path;
    }

    @Override
    public final void drawText(String text) {
        SvgRenderer renderer = this.renderer;
        if (renderer.isVisible()) {
            if (((RenderState) renderer.state).hasFill) {
                ((Canvas) renderer.canvas).drawTextOnPath(text, this.path, this.x, this.y, ((RenderState) renderer.state).fillPaint);
            }
            if (((RenderState) renderer.state).hasStroke) {
                ((Canvas) renderer.canvas).drawTextOnPath(text, this.path, this.x, this.y, ((RenderState) renderer.state).strokePaint);
            }
        }
        // x advances by the fill paint's width even when nothing is drawn, so later runs stay in
        // place; e.g. x 10 plus a 40-pixel run gives 50.
        this.x = ((RenderState) renderer.state).fillPaint.measureText(text) + this.x;
    }
}
