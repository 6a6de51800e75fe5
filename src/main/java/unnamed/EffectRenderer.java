package unnamed;

import android.graphics.Canvas;

/**
 * Something drawn frame by frame on a whole canvas of its own: it learns the canvas size, is told
 * when it starts, draws each frame and is released when its view goes.
 */
public abstract class EffectRenderer {
    public abstract void onAnimationStart();

    public abstract void draw(Canvas canvas);

    public abstract void onSizeChanged(int width, int height);

    public abstract void release();
}
