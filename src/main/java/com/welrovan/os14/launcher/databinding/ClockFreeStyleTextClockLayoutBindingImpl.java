package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout clock_free_style_text_clock_layout: nothing in the program reads a view of it beyond its root. */
public final class ClockFreeStyleTextClockLayoutBindingImpl extends BindingHolder2 {
    public ClockFreeStyleTextClockLayoutBindingImpl(View root) {
        super(root);
    }
}
