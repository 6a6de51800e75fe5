/*
 * Lays out every adapter view as a child in a 4 by 4 grid per page, with the pages side by side in
 * one wide scroll range, and takes all touches itself. A press on a cell posts the longPress task;
 * a move past touch slop cancels it and scrolls the content, and lifting snaps to the nearest page
 * through the Scroller. While draggedIndex holds a child index, moves lay that child out under the
 * finger and track the cell beneath it, and lifting calls drop, which reorders the children.
 * populate rebuilds all children whenever the adapter reports a change.
 */
package com.welrovan.os14.draggablegridviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import unnamed.DispatchRunnable3;

/**
 * A grid of the adapter's items split into pages that scroll sideways. A long press lifts an
 * item; dropping it on another cell moves it there and tells the rearrange listener.
 */
public class DraggableGridViewPager extends ViewGroup {
    private static final int COLUMNS = 4;
    private static final int ROWS = 4;
    /**
     * 16 cells per page.
     */
    private static final int PAGE_SIZE = COLUMNS * ROWS;

    /** Told when a dragged item is dropped at another index. */
    public interface OnRearrangeListener {
        /**
         * Both indices are child positions counted over all pages, not cells on the current page.
         */
        void onRearrange(int oldIndex, int newIndex);
    }

    /** Told about paging, like a ViewPager's listener. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        /**
         * Receives 1 when a finger scroll starts and 0 when it settles, the same values as
         * ViewPager's dragging and idle states.
         */
        void onPageScrollStateChanged(int state);
    }

    /** The page shown, kept across a restart of the screen. */
    public static class SavedState extends BaseSavedState {
        /**
         * The creator the framework looks up by this name to rebuild the state.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        public int currentItem;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentItem);
        }
    }

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Posted after the system long-press timeout on each press over an item, and removed by
     * cancelLongPress.
     */
    private final DispatchRunnable3 longPress = new DispatchRunnable3(13, this);
    /**
     * Any adapter change rebuilds every child view from scratch.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private Adapter adapter;
    private OnRearrangeListener rearrangeListener;
    private OnPageChangeListener pageChangeListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private AdapterView.OnItemLongClickListener itemLongClickListener;
    private int currentPage;
    private float downX;
    private float downY;
    private float lastX;
    private boolean scrolling;
    /** Set from a press until the long press fires or the touch moves or ends. */
    public boolean longClickPending;
    /** The cell pressed last, the item being dragged and the cell it would drop on; -1 for none. */
    public int lastDownIndex = -1;
    public int draggedIndex = -1;
    public int lastTargetIndex = -1;

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(Adapter adapter) {
        // Unregistering stops the old adapter's changes from rebuilding this grid.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs even for a null adapter, which leaves the grid empty.
        populate();
    }

    public void setOnRearrangeListener(OnRearrangeListener listener) {
        rearrangeListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public int getPageCount() {
        // Ceiling division: 17 children give (17 + 15) / 16 = 2 pages, and no children give 0.
        return (getChildCount() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public int getCurrentItem() {
        return currentPage;
    }

    public void setCurrentItem(int page) {
        // Clamps to 0 through pageCount - 1, or just 0 with no children; page 5 with 3 pages gives
        // 2.
        int target = Math.max(0, Math.min(page, Math.max(0, getPageCount() - 1)));
        // Starts a smooth scroll from the current offset; computeScroll moves the content on each
        // frame.
        scroller.startScroll(getScrollX(), 0, target * getWidth() - getScrollX(), 0);
        // Needed so that a draw happens and computeScroll gets called.
        invalidate();
        // The listener hears only of a real page change, but the scroll still runs to settle back
        // onto the same page.
        if (target != currentPage) {
            currentPage = target;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(target);
            }
        }
    }

    private void populate() {
        // Adapter views are created again with no convertView, so old children are dropped, not
        // reused.
        removeAllViews();
        if (adapter != null) {
            for (int index = 0; index < adapter.getCount(); index++) {
                addView(adapter.getView(index, null, this));
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the given sizes in any measure mode; each child gets exactly a quarter of each, so
        // 1080 by 1600 gives 270 by 400 cells.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int cellWidth = MeasureSpec.makeMeasureSpec(width / COLUMNS, MeasureSpec.EXACTLY);
        int cellHeight = MeasureSpec.makeMeasureSpec(height / ROWS, MeasureSpec.EXACTLY);
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).measure(cellWidth, cellHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (changed) {
            // After a size change, keeps the current page in view at the new width.
            scrollTo(currentPage * width, 0);
        }
        int cellWidth = width / COLUMNS;
        int cellHeight = (b - t) / ROWS;
        for (int index = 0; index < getChildCount(); index++) {
            // Skipped so that the position set by the move events, under the finger, is kept.
            if (index == draggedIndex) {
                continue;
            }
            int page = index / PAGE_SIZE;
            int cell = index % PAGE_SIZE;
            // Example: index 21 at 1080 by 1600 is page 1, cell 5, so column 1 and row 1, with
            // left 1080 + 270 = 1350 and top 400.
            int left = page * width + (cell % COLUMNS) * cellWidth;
            int top = (cell / COLUMNS) * cellHeight;
            getChildAt(index).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // The dragged item is drawn last, over the others.
        if (draggedIndex < 0 || draggedIndex >= childCount) {
            return drawingPosition;
        }
        if (drawingPosition == childCount - 1) {
            return draggedIndex;
        }
        // Example with 5 children and draggedIndex 2: positions 0 to 4 draw children 0, 1, 3, 4,
        // 2.
        return drawingPosition >= draggedIndex ? drawingPosition + 1 : drawingPosition;
    }

    /**
     * x and y are view coordinates, so the cell is always looked up on currentPage.
     */
    private int indexAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return -1;
        }
        // Cell size is an integer first: width 1080 gives 270, and x 600 falls in column 2.
        int column = (int) (x / (getWidth() / COLUMNS));
        int row = (int) (y / (getHeight() / ROWS));
        if (column < 0 || column >= COLUMNS || row < 0 || row >= ROWS) {
            return -1;
        }
        int index = currentPage * PAGE_SIZE + row * COLUMNS + column;
        // Empty cells past the last child, as on a partly filled last page, give -1.
        return index < getChildCount() ? index : -1;
    }

    /** Lifts the item at draggedIndex so that it follows the finger. */
    public void startDrag() {
        // An index out of range clears the drag instead.
        if (draggedIndex < 0 || draggedIndex >= getChildCount()) {
            draggedIndex = -1;
            return;
        }
        View dragged = getChildAt(draggedIndex);
        // Drawn 1.2 times larger while lifted; drop sets the scale back to 1.
        dragged.setScaleX(1.2f);
        dragged.setScaleY(1.2f);
        if (itemLongClickListener != null) {
            // The parent argument is null, and the position and the id are both the child index.
            itemLongClickListener.onItemLongClick(null, dragged, draggedIndex, draggedIndex);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch comes here and children never see it, so item clicks reach the item click
        // listener only through onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = y;
                scrolling = false;
                // -1 for a press on an empty cell, so no long press is armed there.
                lastDownIndex = indexAt(x, y);
                if (lastDownIndex >= 0) {
                    longClickPending = true;
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // While dragging, moves only place the dragged item; the pages do not scroll.
                if (draggedIndex >= 0) {
                    View dragged = getChildAt(draggedIndex);
                    int cellWidth = getWidth() / COLUMNS;
                    int cellHeight = getHeight() / ROWS;
                    // getScrollX is added because child layout uses content coordinates while x is
                    // in view coordinates; this centres the item on the finger.
                    int left = getScrollX() + (int) x - cellWidth / 2;
                    int top = (int) y - cellHeight / 2;
                    dragged.layout(left, top, left + cellWidth, top + cellHeight);
                    // -1 over an empty cell or outside the grid, which drop then treats as no
                    // move.
                    lastTargetIndex = indexAt(x, y);
                    return true;
                }
                // Either axis past slop starts a scroll, a vertical one too, and cancels the
                // pending long press, so the lift is then no click.
                if (!scrolling && (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)) {
                    scrolling = true;
                    cancelLongPress();
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageScrollStateChanged(1);
                    }
                }
                if (scrolling) {
                    // Moves the content by the finger's change since the last event; the page is
                    // clamped only when setCurrentItem runs at the lift.
                    scrollBy((int) (lastX - x), 0);
                    lastX = x;
                    if (pageChangeListener != null && getWidth() > 0) {
                        // Example: scrollX 1350 at width 1080 reports position 1, offset 0.25 and
                        // 270 px.
                        int position = getScrollX() / getWidth();
                        pageChangeListener.onPageScrolled(position, (getScrollX() % getWidth()) / (float) getWidth(),
                                getScrollX() % getWidth());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any lift or cancel disarms the pending long press.
                cancelLongPress();
                if (draggedIndex >= 0) {
                    drop();
                } else if (scrolling) {
                    // Snaps to the nearest page: 1350 / 1080 = 1.25 rounds to 1, and
                    // setCurrentItem clamps and scrolls there.
                    int page = getWidth() > 0 ? Math.round(getScrollX() / (float) getWidth()) : 0;
                    setCurrentItem(page);
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageScrollStateChanged(0);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && lastDownIndex >= 0
                        && itemClickListener != null) {
                    // A click needs a real ACTION_UP with no scroll and no drag; a cancel never
                    // clicks.
                    itemClickListener.onItemClick(null, getChildAt(lastDownIndex), lastDownIndex, lastDownIndex);
                }
                lastDownIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void cancelLongPress() {
        super.cancelLongPress();
        longClickPending = false;
        // Removing the posted task keeps a long press from firing after the finger has moved or
        // lifted.
        removeCallbacks(longPress);
    }

    private void drop() {
        int from = draggedIndex;
        int to = lastTargetIndex;
        // The scale is reset even when the drop lands on no cell.
        View dragged = getChildAt(from);
        dragged.setScaleX(1f);
        dragged.setScaleY(1f);
        // Cleared before requestLayout, so onLayout puts the dragged child back into a grid cell.
        draggedIndex = -1;
        lastTargetIndex = -1;
        // Example: dropping index 2 on 5 removes it and inserts it at 5, so the children that were
        // at 3 to 5 each move back one place.
        if (to >= 0 && to != from) {
            removeViewAt(from);
            addView(dragged, to);
            // Only the child views are reordered here; the listener gets from and to so that the
            // data can follow.
            if (rearrangeListener != null) {
                rearrangeListener.onRearrange(from, to);
            }
        }
        requestLayout();
    }

    @Override
    public void computeScroll() {
        // True on each frame while the scroll started by setCurrentItem is still running.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // Only the page index is kept, and the scroll offset is worked out from it again.
        state.currentItem = currentPage;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state goes to the parent unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        currentPage = ((SavedState) state).currentItem;
        // Before the first layout the width is 0, so this scrolls to 0; the first layout, with
        // changed set, then scrolls to the restored page.
        scrollTo(currentPage * getWidth(), 0);
    }
}
