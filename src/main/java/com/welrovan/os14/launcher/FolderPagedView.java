package com.welrovan.os14.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The apps of an open folder, three by three on each page, pages side by side.
 */
public class FolderPagedView extends ViewGroup {
    static final int COLUMNS = 3;
    static final int ROWS = 3;
    private int mCurrentPage;

    public FolderPagedView(Context context) {
        super(context);
    }

    void bindItems(List<ShortcutInfo> items, IconCache iconCache, OnClickListener listener) {
        removeAllViews();
        for (ShortcutInfo item : items) {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromShortcutInfo(item, iconCache);
            icon.setOnClickListener(listener);
            addView(icon);
        }
    }

    int getPageCount() {
        return Math.max(1, (getChildCount() + COLUMNS * ROWS - 1) / (COLUMNS * ROWS));
    }

    /** The page that shows the view, by its place among the apps. */
    int getPageForView(View view) {
        return Math.max(0, indexOfChild(view)) / (COLUMNS * ROWS);
    }

    public void snapToPage(int page, int duration, boolean immediate) {
        mCurrentPage = Math.max(0, Math.min(page, getPageCount() - 1));
        int target = mCurrentPage * getWidth();
        if (immediate && duration > 0) {
            ObjectAnimator.ofInt(this, "scrollX", getScrollX(), target).setDuration(duration).start();
        } else {
            scrollTo(target, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / COLUMNS;
        int rows = Math.min(ROWS, (getChildCount() + COLUMNS - 1) / COLUMNS);
        setMeasuredDimension(width, Math.max(1, rows) * cell);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, cell = width / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            int page = i / (COLUMNS * ROWS), index = i % (COLUMNS * ROWS);
            int left = page * width + (index % COLUMNS) * cell, top = (index / COLUMNS) * cell;
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
        scrollTo(mCurrentPage * width, 0);
    }
}
