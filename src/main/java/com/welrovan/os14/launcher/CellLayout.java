package com.welrovan.os14.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of cells: one desktop page or the dock. Each child stands at its cell and span. A
 * desktop page shows a light panel behind its cells while the pages turn (its background alpha).
 */
public class CellLayout extends ViewGroup {
    final int mCountX;
    final int mCountY;
    /** The screen id of a desktop page, or -1 for the dock. */
    long screenId = -1;

    /** Where a child stands in the grid. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan = 1;
        public int cellVSpan = 1;

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = spanX;
            this.cellVSpan = spanY;
        }
    }

    public CellLayout(Context context, int countX, int countY) {
        super(context);
        mCountX = countX;
        mCountY = countY;
        GradientDrawable panel = new GradientDrawable();
        panel.setColor(0x40FFFFFF);
        panel.setCornerRadius(Utilities.pxFromDp(16, context));
        panel.setAlpha(0);
        setBackground(panel);
    }

    public void setBackgroundAlpha(float alpha) {
        getBackground().setAlpha(Math.round(alpha * 255));
    }

    /** Fades the panel out. */
    public void setBackgroundAlphaWithAnim() {
        ObjectAnimator.ofInt(getBackground(), "alpha", getBackground().getAlpha(), 0).setDuration(300).start();
    }

    /** Adds the view at its cell; false when the cell lies outside the grid. */
    boolean addViewToCellLayout(View child, int cellX, int cellY, int spanX, int spanY) {
        if (cellX < 0 || cellY < 0 || cellX + spanX > mCountX || cellY + spanY > mCountY) {
            return false;
        }
        addView(child, new LayoutParams(cellX, cellY, spanX, spanY));
        return true;
    }

    /** The view that covers the cell, or null. */
    public View getChildAt(int cellX, int cellY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (cellX >= lp.cellX && cellX < lp.cellX + lp.cellHSpan
                    && cellY >= lp.cellY && cellY < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    int getCellWidth() {
        return (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / mCountX;
    }

    int getCellHeight() {
        return (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / mCountY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellWidth = getCellWidth(), cellHeight = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth * lp.cellHSpan, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * lp.cellVSpan, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = getCellWidth(), cellHeight = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.cellX * cellWidth;
            int top = getPaddingTop() + lp.cellY * cellHeight;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /** The children, row by row and left to right within a row. */
    public View[] getAllChildInReadingOrder() {
        View[] views = new View[getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = getChildAt(i);
        }
        java.util.Arrays.sort(views, (a, b) -> {
            LayoutParams la = (LayoutParams) a.getLayoutParams(), lb = (LayoutParams) b.getLayoutParams();
            return la.cellY != lb.cellY ? Integer.compare(la.cellY, lb.cellY) : Integer.compare(la.cellX, lb.cellX);
        });
        return views;
    }

    /** Whether a spanX x spanY item fits; the first cell where it does goes to cell. */
    public boolean getVacantCell(int spanX, int spanY, int[] cell) {
        int[] found = findVacantCell(spanX, spanY);
        if (found != null) {
            cell[0] = found[0];
            cell[1] = found[1];
        }
        return found != null;
    }

    /** The first cell, row by row, where a spanX x spanY item fits; null when none is free. */
    int[] findVacantCell(int spanX, int spanY) {
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isRegionVacant(x, y, spanX, spanY)) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    /** Whether a spanX x spanY item at (x, y) lies inside the grid and covers no other item. */
    public boolean isRegionVacant(int x, int y, int spanX, int spanY) {
        boolean free = x >= 0 && y >= 0 && x + spanX <= mCountX && y + spanY <= mCountY;
        for (int j = y; j < y + spanY && free; j++) {
            for (int i = x; i < x + spanX && free; i++) {
                free = getChildAt(i, j) == null;
            }
        }
        return free;
    }
}
