/* Stand-in for AndroidSVG's renderer state as its text drawers read it. */
package unnamed;

import android.graphics.Paint;

/** The paints of the element being drawn, and which of them apply. */
public final class RenderState {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public boolean hasFill;
    public boolean hasStroke;
    public boolean visible = true;

    public RenderState(Paint fillPaint, Paint strokePaint) {
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.hasFill = fillPaint != null;
        this.hasStroke = strokePaint != null;
    }
}
