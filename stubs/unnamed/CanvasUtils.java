package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose ui-graphics' nativeCanvas: the platform canvas under a Compose canvas. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Canvas getNativeCanvas(DrawCanvas canvas) {
        return ((AndroidDrawCanvas) canvas).nativeCanvas;
    }
}
