package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A cell of the widget picker that shows one widget; DragPreviewProvider makes its drag preview.
 */
public class WidgetCell extends LinearLayout {

    public WidgetCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
