package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose ui-graphics' nativeCanvas as the ripple calls it (CanvasUtils under another name). */
public final class CanvasHelper {
    private CanvasHelper() {
    }

    public static Canvas nativeCanvas(ComposeCanvas canvas) {
        return CanvasUtils.getNativeCanvas(canvas);
    }
}
