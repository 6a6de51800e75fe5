package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout custom_calendar_layout: nothing in the program reads a view of it beyond its root. */
public final class CustomCalendarLayoutBindingImpl extends BindingHolder2 {
    public CustomCalendarLayoutBindingImpl(View root) {
        super(root);
    }
}
