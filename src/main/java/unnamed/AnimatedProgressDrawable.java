/*
 * start zeroes progress, records the start time, sets running and schedules updater 16 ms later.
 * stop clears running and unschedules updater. draw reads only progress and the bounds, so the
 * sweep shown is whatever progress holds at the time of a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** A ring that fills clockwise from the top over its duration, one frame every 16 ms. */
public final class AnimatedProgressDrawable extends Drawable implements Animatable {
    public float progress;
    public long startTime;
    public long duration = 1000;
    public boolean running;
    public final Runnable updater = new UiRunnable(7, this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AnimatedProgressDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void start() {
        progress = 0f;
        startTime = SystemClock.uptimeMillis();
        running = true;
        // scheduleSelf goes through the drawable's callback, so nothing is scheduled while the
        // drawable is not attached to a view.
        scheduleSelf(updater, startTime + 16);
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(updater);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // The ring's thickness is a twelfth of the bounds' width, but at least 2 px; a drawable
        // 120 px wide gets 10 px.
        float stroke = Math.max(2f, getBounds().width() / 12f);
        paint.setStrokeWidth(stroke);
        oval.set(getBounds());
        // A stroke is centred on its path, so insetting by half the stroke keeps the ring inside
        // the bounds.
        oval.inset(stroke / 2, stroke / 2);
        // -90 degrees puts the start at the top, and a positive sweep runs clockwise, so progress
        // 0.25 fills the top-right quarter.
        canvas.drawArc(oval, -90f, 360f * progress, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the ring's pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
