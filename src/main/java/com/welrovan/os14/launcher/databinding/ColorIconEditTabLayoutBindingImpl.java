package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout color_icon_edit_tab_layout: nothing in the program reads a view of it beyond its root. */
public final class ColorIconEditTabLayoutBindingImpl extends BindingHolder2 {
    public ColorIconEditTabLayoutBindingImpl(View root) {
        super(root);
    }
}
