package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * A touch ripple: a circle that grows and fades in from the touch point while pressed and grows
 * further while fading out on release ({@link UiRunnable} kind 11 draws each frame).
 * States: -1 appearing, 1 growing only, 2 shown while held, 4 grown and cleared, 0 idle.
 * pendingState is where an animation ends: 1 to stay shown, 4 to disappear.
 */
public final class RippleAnimation extends Drawable implements Animatable {
    /** The ripple's color; its alpha is the peak opacity. */
    public int color = Color.argb(96, 0, 0, 0);
    public int fadeDuration = 200;
    public int rippleDuration = 400;
    public int state;
    public int pendingState;
    public long stateStartTime;
    public final PointF center = new PointF();
    public float maxRadius;
    /** The current opacity, 0 to 1. */
    public float alpha;
    public float progress;
    public TimeInterpolator enterInterpolator = new DecelerateInterpolator();
    public TimeInterpolator hideInterpolator = new AccelerateInterpolator();
    public final Runnable frameRunnable = new UiRunnable(11, this);
    private float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Starts the ripple at the touch point; it stays shown until {@link #release()}. */
    public void press(float x, float y) {
        center.set(x, y);
        maxRadius = (float) Math.hypot(Math.max(x, getBounds().width() - x), Math.max(y, getBounds().height() - y));
        pendingState = 1;
        startState(-1);
    }

    /** Fades the ripple out. */
    public void release() {
        pendingState = 4;
        startState(state == 2 ? -1 : 1);
    }

    private void startState(int newState) {
        stateStartTime = SystemClock.uptimeMillis();
        setState(newState);
        unscheduleSelf(frameRunnable);
        scheduleSelf(frameRunnable, stateStartTime + 16);
    }

    public void setRipple(float x, float y, float radius) {
        center.set(x, y);
        this.radius = radius;
    }

    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            alpha = 0f;
            radius = 0f;
        }
    }

    @Override
    public void start() {
        press(getBounds().exactCenterX(), getBounds().exactCenterY());
    }

    @Override
    public void stop() {
        unscheduleSelf(frameRunnable);
        setState(0);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return state == -1 || state == 1;
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius <= 0f || alpha <= 0f) {
            return;
        }
        paint.setColor(color);
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawCircle(center.x, center.y, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
