/*
 * Builds the id-to-slot table in a loop rather than with one put per id, then copies the twelve
 * hand views found into fields by slot.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/**
 * The views of the 4x4 world-clock widget (layout clock_widget_ios_4x4): four analog faces in a
 * 2x2 grid, each with an hour, a minute and a second hand. The hands turn about the face's centre.
 */
public final class ClockWidgetIos4x4BindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Order matters: each face lists hour, minute and second before the next face, so face f's
        // hand h (1 hour, 2 minute, 3 second) gets slot 3 × (f − 1) + h; for example
        // clock_minute_2 is ids[4] and gets slot 5.
        int[] ids = {R.id.clock_hour_1, R.id.clock_minute_1, R.id.clock_second_1,
                R.id.clock_hour_2, R.id.clock_minute_2, R.id.clock_second_2,
                R.id.clock_hour_3, R.id.clock_minute_3, R.id.clock_second_3,
                R.id.clock_hour_4, R.id.clock_minute_4, R.id.clock_second_4};
        for (int i = 0; i < ids.length; i++) {
            // Slots start at 1, as in the other bindings, so the top slot is ids.length, 12.
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public final View clockHour1;
    public final View clockMinute1;
    public final View clockSecond1;
    public final View clockHour2;
    public final View clockMinute2;
    public final View clockSecond2;
    public final View clockHour3;
    public final View clockMinute3;
    public final View clockSecond3;
    public final View clockHour4;
    public final View clockMinute4;
    public final View clockSecond4;

    public ClockWidgetIos4x4BindingImpl(View root) {
        super(0, root, null);
        // The count 13 is the twelve ids plus one; reordering ids shifts the slots, and the field
        // reads below must move with them.
        Object[] bindings = mapBindings(root, 13, null, sViewsWithIds);
        clockHour1 = (View) bindings[1];
        clockMinute1 = (View) bindings[2];
        clockSecond1 = (View) bindings[3];
        clockHour2 = (View) bindings[4];
        clockMinute2 = (View) bindings[5];
        clockSecond2 = (View) bindings[6];
        clockHour3 = (View) bindings[7];
        clockMinute3 = (View) bindings[8];
        clockSecond3 = (View) bindings[9];
        clockHour4 = (View) bindings[10];
        clockMinute4 = (View) bindings[11];
        clockSecond4 = (View) bindings[12];
    }
}
