/*
 * Draws a 270-degree arc with a round-capped stroke, turning it 8 degrees on each draw and asking
 * for the next frame while visible. show() posts the delayedShow task 500 ms later and hide()
 * removes it, so a hide within that time means the pending task never runs.
 */
package com.welrovan.os14.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DispatchRunnable3;

/**
 * A spinning loading indicator. show() waits a moment before it appears, so quick loads show
 * nothing.
 */
public class AVLoadingIndicatorView extends View {
    private static final long SHOW_DELAY_MS = 500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final DispatchRunnable3 delayedShow = new DispatchRunnable3(0, this);
    private float angle;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2196F3);
    }

    public void show() {
        // Removing first keeps repeated show calls from stacking; the delay counts from the latest
        // call.
        removeCallbacks(delayedShow);
        postDelayed(delayedShow, SHOW_DELAY_MS);
    }

    public void hide() {
        removeCallbacks(delayedShow);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending delayedShow so it does not run after the view leaves the window.
        removeCallbacks(delayedShow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by the stroke width so the stroke stays inside the view's bounds.
        float inset = paint.getStrokeWidth();
        arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arc, angle, 270f, false, paint);
        // Wraps within a turn: 356 + 8 gives 364, which becomes 4.
        angle = (angle + 8f) % 360f;
        // The redraw loop keeps itself going only while the view is visible.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
