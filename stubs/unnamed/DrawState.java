/* Stand-in for AndroidSVG's renderer state as its text-bounds pass reads it. */
package unnamed;

import android.graphics.Paint;

public final class DrawState {
    public final Paint textPaint;
    public boolean visible = true;

    public DrawState(Paint textPaint) {
        this.textPaint = textPaint;
    }
}
