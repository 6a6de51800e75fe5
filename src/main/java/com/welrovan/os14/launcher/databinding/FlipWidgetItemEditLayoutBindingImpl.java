package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout flip_widget_item_edit_layout: nothing in the program reads a view of it beyond its root. */
public final class FlipWidgetItemEditLayoutBindingImpl extends BindingHolder2 {
    public FlipWidgetItemEditLayoutBindingImpl(View root) {
        super(root);
    }
}
