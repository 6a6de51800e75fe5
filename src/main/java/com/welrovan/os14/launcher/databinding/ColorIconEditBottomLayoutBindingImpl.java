package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout color_icon_edit_bottom_layout: nothing in the program reads a view of it beyond its root. */
public final class ColorIconEditBottomLayoutBindingImpl extends BindingHolder2 {
    public ColorIconEditBottomLayoutBindingImpl(View root) {
        super(root);
    }
}
