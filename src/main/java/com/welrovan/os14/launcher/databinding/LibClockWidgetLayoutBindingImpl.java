package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout lib_clock_widget_layout: nothing in the program reads a view of it beyond its root. */
public final class LibClockWidgetLayoutBindingImpl extends BindingHolder2 {
    public LibClockWidgetLayoutBindingImpl(View root) {
        super(root);
    }
}
