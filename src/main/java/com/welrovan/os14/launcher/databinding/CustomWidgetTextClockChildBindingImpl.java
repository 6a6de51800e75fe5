package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout custom_widget_text_clock_child: nothing in the program reads a view of it beyond its root. */
public final class CustomWidgetTextClockChildBindingImpl extends BindingHolder2 {
    public CustomWidgetTextClockChildBindingImpl(View root) {
        super(root);
    }
}
