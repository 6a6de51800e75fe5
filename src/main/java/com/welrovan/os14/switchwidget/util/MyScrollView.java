package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** The switch screen's scroll view; it holds still while a cell of the grid is dragged. */
public class MyScrollView extends ScrollView {
    private boolean dragging;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a cell is being dragged. */
    public void setStat(boolean dragging) {
        this.dragging = dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !dragging && super.onInterceptTouchEvent(ev);
    }
}
