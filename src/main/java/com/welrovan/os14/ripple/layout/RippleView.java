package com.welrovan.os14.ripple.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.RippleAnimation;
import unnamed.RippleCompleteListener;
import unnamed.UiRunnable;

/** A layout that draws a touch ripple over its children. */
public class RippleView extends FrameLayout {
    private final RippleAnimation ripple = new RippleAnimation();
    private final Runnable frame = frameTask();
    private RippleCompleteListener mCompleteListener;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ripple.setCallback(this);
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
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ripple.press(event.getX(), event.getY());
                postOnAnimation(frame);
                break;
            case MotionEvent.ACTION_UP:
                performClick();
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
