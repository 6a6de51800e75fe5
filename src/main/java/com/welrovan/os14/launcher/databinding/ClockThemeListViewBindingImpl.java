package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout clock_theme_list_view: nothing in the program reads a view of it beyond its root. */
public final class ClockThemeListViewBindingImpl extends BindingHolder2 {
    public ClockThemeListViewBindingImpl(View root) {
        super(root);
    }
}
