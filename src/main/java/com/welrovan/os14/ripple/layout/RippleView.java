package com.welrovan.os14.ripple.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.RippleAnimation;
import unnamed.RippleCompleteListener;
import unnamed.TouchGestureListener;
import unnamed.UiRunnable;

/**
 * A layout that draws a touch ripple over its children; a long press ripples and is reported as
 * a long click ({@link TouchGestureListener} kind 2).
 */
public class RippleView extends FrameLayout {
    private final RippleAnimation ripple = new RippleAnimation();
    private final Runnable frame = frameTask();
    private RippleCompleteListener mCompleteListener;
    private boolean longClicked;
    private final GestureDetector gestures;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ripple.setCallback(this);
        gestures = new GestureDetector(context, new TouchGestureListener(2, this));
    }

    /** Starts a ripple where the event is. */
    public void a(MotionEvent event) {
        ripple.press(event.getX(), event.getY());
        postOnAnimation(frame);
    }

    /** Reports the touch as a click, or as a long click when longClick is set. */
    public void c(Boolean longClick) {
        if (longClick) {
            longClicked = performLongClick();
        } else {
            performClick();
        }
    }

    /** The task that redraws the view for the next ripple frame. */
    protected Runnable frameTask() {
        return new UiRunnable(12, this);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == ripple || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ripple.setBounds(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longClicked = false;
                ripple.press(event.getX(), event.getY());
                postOnAnimation(frame);
                break;
            case MotionEvent.ACTION_UP:
                if (!longClicked) {
                    performClick();
                }
                ripple.release();
                postOnAnimation(frame);
                break;
            case MotionEvent.ACTION_CANCEL:
                ripple.release();
                postOnAnimation(frame);
                break;
            default:
                break;
        }
        return true;
    }

    /** Told when a tap on the view is complete. */
    public void setOnRippleCompleteListener(RippleCompleteListener listener) {
        mCompleteListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mCompleteListener != null) {
            mCompleteListener.onComplete();
            return true;
        }
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ripple.draw(canvas);
    }
}
