package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The switch grid: every cell shown at once, as tall as its rows need inside the screen's scroll
 * view. Its cells take long presses only while it is draggable.
 */
public class DraggableGridView extends GridView {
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
