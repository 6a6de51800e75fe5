/*
 * Holds the WidgetCell that a drag preview is built from, plus a fixed padding, for subclasses to
 * use. The constructor stores the cell and sets the padding to 2.
 */
package com.welrovan.os14.launcher.graphics;

import android.graphics.Rect;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.widget.WidgetCell;

public abstract class DragPreviewProvider {
    public final int previewPadding;
    protected final WidgetCell mView;

    public DragPreviewProvider(WidgetCell widgetCell) {
        new Rect();
        this.mView = widgetCell;
        widgetCell.getContext().getResources().getDimensionPixelSize(R.dimen.widget_item_touch_shift);
        this.previewPadding = 2;
    }
}
