package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of quick switches: every cell shown at once, as tall as its rows need inside the
 * screen's scroll view; its cells take long presses only while it is draggable. pendingUpdate
 * marks a change that the switch timer (SwitchTimerTask tag 1) posts to the grid's handler once.
 */
public class DraggableGridView extends GridView {
    public boolean pendingUpdate;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDraggable(boolean draggable) {
        setLongClickable(draggable);
    }

    public void setColumn(int columns) {
        setNumColumns(columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
