package com.welrovan.os14.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.view.View;

import com.welrovan.os14.launcher.util.AppUtil;

import unnamed.FlipClockDrawable;

/**
 * The clock widget's view: the time in flip digits (FlipClockDrawable), drawn again while the
 * clock is on screen. It also finds the clock app that a tap on a clock opens.
 */
public class ClockView extends View {
    public final FlipClockDrawable flipClock = new FlipClockDrawable();
    private Bitmap frame;
    private Canvas frameCanvas;
    private final Runnable nextFrame = this::updateIfVisible;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        flipClock.onSizeChanged(w, h);
        // The digits set the canvas matrix of their own, so they draw on a canvas of the view's size.
        frame = w > 0 && h > 0 ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : null;
        frameCanvas = frame == null ? null : new Canvas(frame);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        flipClock.onAnimationStart();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame == null) {
            return;
        }
        frame.eraseColor(Color.TRANSPARENT);
        flipClock.draw(frameCanvas);
        canvas.drawBitmap(frame, 0, 0, null);
        postDelayed(nextFrame, 50);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextFrame);
        removeCallbacks(updateRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * The launch intent of the clock app, the app that shows the alarms, or null when there is
     * none.
     */
    public static Intent getClockIntent(Context context) {
        return AppUtil.getRoleAppIntent(context.getPackageManager(), new Intent(AlarmClock.ACTION_SHOW_ALARMS),
                "com.google.android.deskclock", "com.android.deskclock");
    }

    // ---- for D1
    /** Redraws the clock; posted while the view's centre is inside the window. */
    public final Runnable updateRunnable = this::invalidate;
    /** The size of the window the clock shows in, in px. */
    public final int windowWidth = getResources().getDisplayMetrics().widthPixels;
    public final int windowHeight = getResources().getDisplayMetrics().heightPixels;

    /** Redraws the clock when it is on screen. */
    public void updateIfVisible() {
        new unnamed.SwitchRunnable(4, this).run();
    }
}
