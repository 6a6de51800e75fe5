package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose ui-graphics' Android canvas: a Compose canvas over a platform canvas. */
public final class AndroidDrawCanvas implements ComposeCanvas {
    public Canvas nativeCanvas;
    private int saveCount;

    /** Saves the platform canvas for a pass of drawing, which endDraw restores. */
    public void beginDraw() {
        saveCount = nativeCanvas.save();
    }

    public void endDraw() {
        nativeCanvas.restoreToCount(saveCount);
    }
}
