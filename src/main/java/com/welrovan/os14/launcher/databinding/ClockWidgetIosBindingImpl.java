package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/**
 * The views of the analog clock widget (layout clock_widget_ios), which the mapper may give for
 * several root views: the hour, minute and second hands of its face.
 */
public final class ClockWidgetIosBindingImpl extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clock_hour, 1);
        sViewsWithIds.put(R.id.clock_minute, 2);
        sViewsWithIds.put(R.id.clock_second, 3);
    }

    public final View clockHour;
    public final View clockMinute;
    public final View clockSecond;

    public ClockWidgetIosBindingImpl(View[] roots) {
        super(0, roots[0], null);
        Object[] bindings = mapBindingsOfRoots(roots);
        clockHour = (View) bindings[1];
        clockMinute = (View) bindings[2];
        clockSecond = (View) bindings[3];
    }

    private Object[] mapBindingsOfRoots(View[] roots) {
        Object[] bindings = new Object[4];
        for (View root : roots) {
            Object[] found = mapBindings(root, 4, null, sViewsWithIds);
            for (int i = 0; i < bindings.length && i < found.length; i++) {
                if (bindings[i] == null) {
                    bindings[i] = found[i];
                }
            }
        }
        return bindings;
    }
}
