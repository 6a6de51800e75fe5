package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout item_shape_option: nothing in the program reads a view of it beyond its root. */
public final class ItemShapeOptionBindingImpl extends BindingHolder2 {
    public ItemShapeOptionBindingImpl(View root) {
        super(root);
    }
}
