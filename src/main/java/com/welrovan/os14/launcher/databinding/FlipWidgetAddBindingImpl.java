package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout flip_widget_add: nothing in the program reads a view of it beyond its root. */
public final class FlipWidgetAddBindingImpl extends BindingHolder2 {
    public FlipWidgetAddBindingImpl(View root) {
        super(root);
    }
}
