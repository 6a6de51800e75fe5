package com.welrovan.os14.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import unnamed.PageEffect;

/**
 * Pages side by side, each as large as the view, of which one shows at a time. The pages follow a
 * horizontal drag; on release they slide to the page the drag went towards. While they move, the
 * page effect, when there is one, transforms them at each scroll position.
 */
public abstract class PagedView extends ViewGroup {
    private static final int SNAP_DURATION = 300;

    private final ObjectAnimator mSnap = new ObjectAnimator();
    private final int mTouchSlop;
    private int mCurrentPage;
    private float mDownX;
    private int mDownScrollX;
    private boolean mSwiping;
    /** Transforms the pages while they move; null for none. */
    public PageEffect mPageEffect;

    public PagedView(Context context) {
        super(context);
        mSnap.setTarget(this);
        mSnap.setPropertyName("scrollX");
        mSnap.setDuration(SNAP_DURATION);
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getViewportWidth() {
        return getMeasuredWidth();
    }

    /** Whether the pages lie one above the other; this view lays them side by side. */
    public boolean getVertical() {
        return false;
    }

    /** Slides to the page, the nearest one that there is. */
    public void snapToPage(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        mSnap.cancel();
        mSnap.setIntValues(getScrollX(), mCurrentPage * getWidth());
        mSnap.start();
    }

    void resetPages() {
        mCurrentPage = 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mPageEffect != null) {
            mPageEffect.transformPage(this, l);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        if (!mSnap.isRunning()) {
            scrollTo(mCurrentPage * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownScrollX = getScrollX();
            mSwiping = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mSwiping = true;
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The view's own handling gives the long press on the empty space.
        super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    cancelLongPress();
                    mSnap.cancel();
                    scrollTo(mDownScrollX - (int) (ev.getX() - mDownX), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                snapToPage(Math.abs(dx) > mTouchSlop ? mCurrentPage + (dx < 0 ? 1 : -1) : mCurrentPage);
                mSwiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapToPage(mCurrentPage);
                mSwiping = false;
                return true;
            default:
                return true;
        }
    }
}
