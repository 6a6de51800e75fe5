package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout clock_widget_ios_4x2: nothing in the program reads a view of it beyond its root. */
public final class ClockWidgetIos4x2BindingImpl extends BindingHolder2 {
    public ClockWidgetIos4x2BindingImpl(View root) {
        super(root);
    }
}
