package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/**
 * The binding of layout clock_widget_ios, which the mapper may give for several root views:
 * nothing in the program reads a view of it beyond its first root.
 */
public final class ClockWidgetIosBindingImpl extends BindingHolder2 {
    public ClockWidgetIosBindingImpl(View[] roots) {
        super(roots[0]);
    }
}
