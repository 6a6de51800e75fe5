package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of quick switches; pendingUpdate marks a change that the switch timer
 * (SwitchTimerTask tag 1) posts to the grid's handler once.
 */
public class DraggableGridView extends GridView {
    public boolean pendingUpdate;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
