/*
 * Shows an open folder's apps as square cells, paged side by side. bindItems replaces the children
 * with one BubbleTextView per shortcut. onMeasure gives every child a cell of width divided by
 * columns. onLayout puts child i on page i / perPage, each page one view width to the right of the
 * last. The visible page is chosen by scrolling whole widths. snapToPage and onLayout share
 * mCurrentPage, so a relayout keeps the page already shown.
 */
package com.welrovan.os14.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The apps of an open folder, in the folder grid of the settings (rows by columns) on each page,
 * pages side by side.
 */
public class FolderPagedView extends ViewGroup {
    private final DeviceProfile mGrid;
    private int mCurrentPage;

    public FolderPagedView(Context context) {
        super(context);
        mGrid = LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile();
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

    /** The apps that a page holds. */
    private int perPage() {
        return mGrid.folderNumColumns * mGrid.folderNumRows;
    }

    int getPageCount() {
        // Rounds up, and an empty folder still counts one page. With a 3 by 3 grid and 10 apps,
        // (10 + 8) / 9 gives 2 pages.
        return Math.max(1, (getChildCount() + perPage() - 1) / perPage());
    }

    /** The page that shows the view, by its place among the apps. */
    int getPageForView(View view) {
        // A view that is not a child has index -1, which is raised to 0 and so maps to page 0.
        return Math.max(0, indexOfChild(view)) / perPage();
    }

    public void snapToPage(int page, int duration, boolean immediate) {
        // Clamped to the pages that exist, so a page of -1 or past the end lands on the first or
        // last page.
        mCurrentPage = Math.max(0, Math.min(page, getPageCount() - 1));
        int target = mCurrentPage * getWidth();
        // The scroll is animated only when immediate is set and duration is positive; every other
        // case jumps at once.
        if (immediate && duration > 0) {
            ObjectAnimator.ofInt(this, "scrollX", getScrollX(), target).setDuration(duration).start();
        } else {
            scrollTo(target, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = mGrid.folderNumColumns, cell = width / columns;
        // The height covers only the rows the apps fill, up to the grid's row count. With 4
        // columns, 3 rows and 5 apps, (5 + 3) / 4 gives 2 rows, and max(1, ...) keeps one row when
        // the folder is empty.
        int rows = Math.min(mGrid.folderNumRows, (getChildCount() + columns - 1) / columns);
        setMeasuredDimension(width, Math.max(1, rows) * cell);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, columns = mGrid.folderNumColumns, cell = width / columns;
        for (int i = 0; i < getChildCount(); i++) {
            // With a 3 by 3 grid, child 10 is on page 1 at index 1, which is column 1, row 0, so
            // its left edge is width + cell.
            int page = i / perPage(), index = i % perPage();
            int left = page * width + (index % columns) * cell, top = (index / columns) * cell;
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
        // Scrolling again after layout keeps the current page in view when the width has changed.
        scrollTo(mCurrentPage * width, 0);
    }
}
