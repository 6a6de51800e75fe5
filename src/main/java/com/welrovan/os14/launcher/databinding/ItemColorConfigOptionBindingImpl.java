package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout item_color_config_option: nothing in the program reads a view of it beyond its root. */
public final class ItemColorConfigOptionBindingImpl extends BindingHolder2 {
    public ItemColorConfigOptionBindingImpl(View root) {
        super(root);
    }
}
