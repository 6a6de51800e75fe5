/*
 * Keeps the checked state in checked and the drawn thumb position in thumbPosition, which onDraw
 * uses for both the thumb's place and the track's color. setChecked records where and when an
 * animation starts, and posts updateRunnable only when running is false, so repeated toggles share
 * one posted runnable. stopAnimation clears running and removes the posted callback, so the next
 * change posts it again.
 */
package com.material.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Checkable;

import unnamed.UiRunnable;

/**
 * An on/off switch: a rounded track with a round thumb that slides to the new side when the
 * switch is toggled ({@link UiRunnable} kind 21 moves it each frame). A tap toggles it.
 */
public class Switch extends View implements Checkable {
    public boolean checked;
    /** The thumb's place, 0 at the off end and 1 at the on end. */
    public float thumbPosition;
    /** Where the thumb was when the current animation started. */
    public float startPosition;
    public long animStartTime;
    public long animDuration = 200;
    public Interpolator interpolator = new DecelerateInterpolator();
    public boolean running;
    public final Runnable updateRunnable = new UiRunnable(21, this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public Switch(Context context) {
        this(context, null);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 by 32 dp, which resolveSize shrinks or replaces when the parent's spec
        // demands it.
        setMeasuredDimension(resolveSize(Math.round(52 * density), widthMeasureSpec),
                resolveSize(Math.round(32 * density), heightMeasureSpec));
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value returns early, so no animation restarts.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Starting from the current thumbPosition lets a toggle made mid-slide turn back from
        // where the thumb is rather than jump.
        startPosition = thumbPosition;
        animStartTime = SystemClock.uptimeMillis();
        if (!running) {
            running = true;
            post(updateRunnable);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** Ends the thumb animation where it is. */
    public void stopAnimation() {
        running = false;
        removeCallbacks(updateRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        paint.setColor(blend(Color.LTGRAY, Color.rgb(52, 199, 89), thumbPosition));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb's centre runs from radius to width minus radius. At width 104 and height 64
        // the radius is 32, so a half-way thumb sits at 32 + 40 × 0.5 = 52 and is drawn with a
        // radius of 27.2.
        float cx = radius + (getWidth() - 2 * radius) * thumbPosition;
        canvas.drawCircle(cx, radius, radius * 0.85f, paint);
    }

    private static int blend(int from, int to, float amount) {
        // Blends linearly per channel and gives an opaque result: at 0.5, light gray (204,204,204)
        // and (52,199,89) give (128,202,147) after rounding.
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * amount),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * amount),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * amount));
    }
}
