package com.welrovan.os14.launcher;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The desktop: its pages side by side, one CellLayout each, of which one shows at a time.
 * A horizontal swipe turns the page.
 */
public class Workspace extends ViewGroup {
    private final Launcher mLauncher;
    final ArrayList<Long> mScreenOrder = new ArrayList<>();
    private int mCurrentPage;
    private float mDownX;
    private boolean mSwiping;
    private final int mTouchSlop;

    public Workspace(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
        mTouchSlop = ViewConfiguration.get(launcher).getScaledPagingTouchSlop();
    }

    void removeAllScreens() {
        removeAllViews();
        mScreenOrder.clear();
        mCurrentPage = 0;
    }

    /** Adds an empty page for the screen id at the end. */
    CellLayout insertNewScreen(long screenId) {
        DeviceProfile profile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
        CellLayout page = new CellLayout(getContext(), (int) profile.numColumns, (int) profile.numRows);
        page.screenId = screenId;
        mScreenOrder.add(screenId);
        addView(page);
        return page;
    }

    CellLayout getScreenWithId(long screenId) {
        int index = mScreenOrder.indexOf(screenId);
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }

    int getPageIndexForScreenId(long screenId) {
        return mScreenOrder.indexOf(screenId);
    }

    /** Adds the item's view to its desktop page, made on demand, or to the dock. */
    void addInScreen(View child, ItemInfo info) {
        CellLayout layout;
        if (info.container == -101) {
            layout = mLauncher.mHotseat;
            // A dock item's place is its screen, the position in the row.
            layout.addViewToCellLayout(child, (int) info.screenId, 0, 1, 1);
            return;
        }
        layout = getScreenWithId(info.screenId);
        if (layout == null) {
            layout = insertNewScreen(info.screenId);
        }
        layout.addViewToCellLayout(child, info.cellX, info.cellY, info.spanX, info.spanY);
    }

    /** The view on the desktop or in the dock whose tag is the item, or null. */
    public View getViewForTag(Object tag) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        layouts.add(mLauncher.mHotseat);
        for (CellLayout layout : layouts) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (child.getTag() == tag) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Takes the view off its page or the dock. */
    public void removeWorkspaceItem(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    int getPageCount() {
        return getChildCount();
    }

    int getCurrentPage() {
        return mCurrentPage;
    }

    public void snapToPage(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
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
        scrollTo(mCurrentPage * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mSwiping = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mSwiping = true;
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop) {
                    snapToPage(mCurrentPage + (dx < 0 ? 1 : -1));
                }
                mSwiping = false;
                return true;
            default:
                return true;
        }
    }

    // ---- for D3
    /** Leaves the zoomed-out overview: back to full size, on snapPage unless it is -1. */
    public void exitOverviewMode(int snapPage, boolean animated) {
        if (snapPage >= 0) {
            snapToPage(snapPage);
        }
        if (animated) {
            animate().scaleX(1f).scaleY(1f).start();
        } else {
            setScaleX(1f);
            setScaleY(1f);
        }
    }
}
