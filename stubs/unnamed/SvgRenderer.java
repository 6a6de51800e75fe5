/* Stand-in for AndroidSVG's renderer (SVGAndroidRenderer) as its text drawers use it. */
package unnamed;

import android.graphics.Canvas;

public final class SvgRenderer {
    /** The Canvas drawn on. */
    public final Object canvas;
    /** The current RenderState. */
    public Object state;

    public SvgRenderer(Canvas canvas, RenderState state) {
        this.canvas = canvas;
        this.state = state;
    }

    public boolean isVisible() {
        return ((RenderState) state).visible;
    }
}
