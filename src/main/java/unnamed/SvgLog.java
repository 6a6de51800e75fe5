package unnamed;

import android.util.Log;

/**
 * Warnings about SVG documents that can't be drawn.
 */
public final class SvgLog {
    private SvgLog() {
    }

    public static void warn(String message) {
        Log.w("ShapeSvgView", message);
    }
}
