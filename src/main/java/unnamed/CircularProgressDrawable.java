/*
 * Draws a circular progress indicator in one of two modes fixed at construction. In large mode the
 * indicator is indeterminate: a repeating ValueAnimator drives setRingProgress through its
 * listeners, which moves the ring's start and end trims and its rotation, and draw renders the arc
 * between those trims over a filled circle on a rotated canvas. In small mode the indicator is
 * determinate: the drawable level sets a sweep angle, and draw renders a track circle plus an arc
 * from the top. start saves the current trims as the starting values that setRingProgress
 * interpolates from, so it must run before the animator sends updates.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable, ProgressIndicatorDrawable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final EasingInterpolator SHAPE_INTERPOLATOR = new EasingInterpolator(1);
    /**
     * Created only in large mode and null otherwise, which is why start, stop and isRunning check
     * it for null.
     */
    public ValueAnimator animator;
    /**
     * Sweep in degrees for small mode, set by onLevelChange.
     */
    public float progress;
    /**
     * Canvas rotation in degrees for large mode, set by setRingProgress to (fraction +
     * rotationOffset) * 216.
     */
    public float rotation;
    public float rotationOffset;
    public final boolean large;
    /**
     * Set by start when the ring already shows an arc; it makes setRingProgress shrink that arc
     * instead of running the normal cycle.
     */
    public boolean running;
    public final ProgressRing ring = new ProgressRing();

    public CircularProgressDrawable(Context context, boolean large) {
        this.large = large;
        // The animator repeats forever with linear timing, and both of its listeners get this
        // drawable and the ring.
        if (large) {
            ValueAnimator ringAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            ProgressRing progressRing = this.ring;
            ringAnimator.addUpdateListener(new RingUpdateListener(this, progressRing));
            ringAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ringAnimator.setRepeatMode(ValueAnimator.RESTART);
            ringAnimator.setInterpolator(LINEAR_INTERPOLATOR);
            ringAnimator.addListener(new IndexedAnimatorListener(1, this, progressRing));
            this.animator = ringAnimator;
        }
    }

    public final void setRingProgress(float fraction, ProgressRing target, boolean force) {
        // While running, the start trim moves toward 0.01 below the starting end trim. For
        // example, with startingStart 0.2, startingEnd 0.9 and fraction 0.5: endLimit is 0.89, so
        // startTrim = 0.69 * 0.5 + 0.2 = 0.545. The rotation target is floor(startingRotation /
        // 0.8) + 1, which is 1 for a startingRotation of 0.5.
        if (this.running) {
            float rotationSteps = (float) (Math.floor(target.startingRotation / 0.8f) + 1.0);
            float startingStart = target.startingStartTrim;
            float startingEnd = target.startingEndTrim;
            float endLimit = startingEnd - 0.01f;
            target.startTrim = ((endLimit - startingStart) * fraction) + startingStart;
            target.endTrim = startingEnd;
            target.ringRotation = MathUtils.interpolate(rotationSteps, target.startingRotation, fraction, target.startingRotation);
            return;
        }
        // A fraction of exactly 1.0 is skipped unless force is set.
        if (fraction != 1.0f || force) {
            float startingRotation = target.startingRotation;
            TableInterpolator interpolator = SHAPE_INTERPOLATOR;
            float startTrim = target.startingStartTrim;
            float endTrim;
            // In the first half, the end trim grows ahead of the start by 0.01 plus 0.79 times the
            // shape curve. In the second half, the end is held at start + 0.79 and the start trim
            // is pulled up behind it by the same curve, run on the second half's rescaled
            // fraction.
            if (fraction < 0.5f) {
                endTrim = (interpolator.getInterpolation(fraction / 0.5f) * 0.79f) + 0.01f + startTrim;
            } else {
                endTrim = startTrim + 0.79f;
                startTrim = endTrim - (((1.0f - interpolator.getInterpolation((fraction - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
            }
            // Over a full cycle the ring rotation advances by 0.21 of a turn. The canvas rotation
            // is 216 degrees per unit of fraction plus rotationOffset; for example, fraction 0.5
            // with offset 0 gives 108 degrees.
            float ringRotation = (0.20999998f * fraction) + startingRotation;
            float newRotation = (fraction + this.rotationOffset) * 216.0f;
            target.startTrim = startTrim;
            target.endTrim = endTrim;
            target.ringRotation = ringRotation;
            this.rotation = newRotation;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        boolean isLarge = this.large;
        ProgressRing progressRing = this.ring;
        if (isLarge) {
            canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
            progressRing.getClass();
            RectF arcBounds = progressRing.arcBounds;
            // The radius is half the shorter side minus half the stroke, so the stroked arc stays
            // inside the bounds. For example, 100x80 bounds with a stroke of 8 give 40 - 4 = 36.
            float radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - (progressRing.strokeWidth / 2.0f);
            arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
            // Trims and rotation are fractions of a turn and are turned into degrees here. For
            // example, startTrim 0.1, endTrim 0.3 and rotation 0 give a start of 36 degrees and a
            // sweep of 72.
            float fEndWidth = (progressRing.endTrim + progressRing.ringRotation) * 360.0f;
            float fStartWidth = (progressRing.startTrim + progressRing.ringRotation) * 360.0f;
            float sweep = fEndWidth - fStartWidth;
            Paint paint = progressRing.arcPaint;
            paint.setColor(progressRing.color);
            paint.setAlpha(progressRing.alpha);
            float inset = progressRing.strokeWidth / 2.0f;
            // arcBounds is shared by the ring, so the inset used for the filled circle is undone
            // before the arc is drawn with the full bounds.
            arcBounds.inset(inset, inset);
            canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0f, progressRing.circlePaint);
            arcBounds.inset(-inset, -inset);
            canvas.drawArc(arcBounds, fStartWidth, sweep, false, paint);
        } else {
            // Rotating by -90 degrees moves angle 0 to the top, so the determinate arc starts at
            // the top.
            canvas.rotate(-90.0f, bounds.exactCenterX(), bounds.exactCenterY());
            float sweep = this.progress;
            progressRing.getClass();
            float radius2 = (Math.min(bounds.width(), bounds.height()) / 2.0f) - (progressRing.strokeWidth / 2.0f);
            RectF arcBounds2 = progressRing.arcBounds;
            arcBounds2.set(bounds.centerX() - radius2, bounds.centerY() - radius2, bounds.centerX() + radius2, bounds.centerY() + radius2);
            canvas.drawCircle(arcBounds2.centerX(), arcBounds2.centerY(), radius2, progressRing.trackPaint);
            Paint paint2 = progressRing.arcPaint;
            paint2.setColor(progressRing.color);
            paint2.setAlpha(progressRing.alpha);
            canvas.drawArc(arcBounds2, 0.0f, sweep, false, paint2);
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable, android.graphics.drawable.Animatable
    public final boolean isRunning() {
        ValueAnimator valueAnimator = this.animator;
        return valueAnimator != null && valueAnimator.isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int level) {
        if (this.large) {
            // Large mode ignores the level and leaves it to the default handling.
            return super.onLevelChange(level);
        }
        // Drawable levels run from 0 to 10000 and map to 0 to 360 degrees; level 2500 gives 90.
        this.progress = (level * 360.0f) / 10000.0f;
        invalidateSelf();
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint gets the filter; the circle and track paints are left unchanged.
        this.ring.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable, android.graphics.drawable.Animatable
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // The animator is cancelled first, so a restart begins from the values saved below.
            valueAnimator.cancel();
        }
        ProgressRing progressRing = this.ring;
        float startTrim = progressRing.startTrim;
        progressRing.startingStartTrim = startTrim;
        float endTrim = progressRing.endTrim;
        progressRing.startingEndTrim = endTrim;
        progressRing.startingRotation = progressRing.ringRotation;
        // If the trims differ, an arc is visible: running is set and a 666 ms pass starts.
        // Otherwise every value is reset to zero and a 1332 ms cycle starts.
        if (endTrim != startTrim) {
            this.running = true;
            if (valueAnimator != null) {
                valueAnimator.setDuration(666L);
            }
            if (valueAnimator != null) {
                valueAnimator.start();
                return;
            }
            return;
        }
        progressRing.startingStartTrim = 0.0f;
        progressRing.startingEndTrim = 0.0f;
        progressRing.startingRotation = 0.0f;
        progressRing.startTrim = 0.0f;
        progressRing.endTrim = 0.0f;
        progressRing.ringRotation = 0.0f;
        if (valueAnimator != null) {
            valueAnimator.setDuration(1332L);
        }
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    @Override // android.graphics.drawable.Drawable, android.graphics.drawable.Animatable
    public final void stop() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Everything is reset to zero here, so the next start takes the empty-arc branch.
        this.rotation = 0.0f;
        ProgressRing progressRing = this.ring;
        progressRing.startingStartTrim = 0.0f;
        progressRing.startingEndTrim = 0.0f;
        progressRing.startingRotation = 0.0f;
        progressRing.startTrim = 0.0f;
        progressRing.endTrim = 0.0f;
        progressRing.ringRotation = 0.0f;
        invalidateSelf();
    }
}
