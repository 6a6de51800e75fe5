package com.example.search.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.TouchGestureListener;

/**
 * A view of the search page that shows a ripple when touched; a long press ripples, unless one
 * is running, and is reported as a long click ({@link TouchGestureListener} kind 3).
 */
public class RippleView extends View {
    private final GestureDetector gestures;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The running ripple; null when none runs. */
    public ValueAnimator B;
    private float rippleX;
    private float rippleY;
    private float radius;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x33000000);
        gestures = new GestureDetector(context, new TouchGestureListener(3, this));
    }

    /** Starts a ripple where the event is. */
    public void a(MotionEvent event) {
        rippleX = event.getX();
        rippleY = event.getY();
        B = ValueAnimator.ofFloat(0f, Math.max(getWidth(), getHeight()));
        B.addUpdateListener(animation -> {
            radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        B.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                B = null;
                invalidate();
            }
        });
        B.start();
    }

    /** Reports the touch as a click, or as a long click when longClick is set. */
    public void c(Boolean longClick) {
        if (longClick) {
            performLongClick();
        } else {
            performClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (B != null) {
            canvas.drawCircle(rippleX, rippleY, radius, paint);
        }
    }
}
