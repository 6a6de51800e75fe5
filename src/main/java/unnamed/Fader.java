package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * A drawable that fades its wrapped drawable from one alpha to another, frame by frame
 * ({@link DispatchRunnable3} kind 28).
 */
public class Fader extends Drawable {
    public final Drawable content;
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Runnable tickRunnable = new DispatchRunnable3(28, this);
    public long startTime;
    public long duration = 250L;
    public int startValue;
    public int endValue;
    public boolean running;

    public Fader(Drawable content) {
        this.content = content;
    }

    /** Sets the alpha that lies progress of the way from start to the target. */
    public void applyProgress(float progress, int start) {
        content.setAlpha(Math.round(start + (endValue - start) * progress));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        content.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        content.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        content.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
