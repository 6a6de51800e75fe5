package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout item_decoration_option: nothing in the program reads a view of it beyond its root. */
public final class ItemDecorationOptionBindingImpl extends BindingHolder2 {
    public ItemDecorationOptionBindingImpl(View root) {
        super(root);
    }
}
