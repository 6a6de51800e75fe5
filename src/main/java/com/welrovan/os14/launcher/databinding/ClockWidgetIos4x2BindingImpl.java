/*
 * Looks up the widget's two text views by id once, in the constructor, and keeps them in final
 * fields for the widget's code to fill.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The views of the 4x2 clock widget (layout clock_widget_ios_4x2): the time over the date. */
public final class ClockWidgetIos4x2BindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clock_time, 1);
        sViewsWithIds.put(R.id.clock_date, 2);
    }

    public final TextView clockTime;
    public final TextView clockDate;

    public ClockWidgetIos4x2BindingImpl(View root) {
        super(0, root, null);
        // Slots follow the table above, clock_time to 1 and clock_date to 2; the count 3 leaves
        // room for slot 2, and slot 0 goes unread.
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        clockTime = (TextView) bindings[1];
        clockDate = (TextView) bindings[2];
    }
}
