package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout wallpaper_select_item_layout: nothing in the program reads a view of it beyond its root. */
public final class WallpaperSelectItemLayoutBindingImpl extends BindingHolder2 {
    public WallpaperSelectItemLayoutBindingImpl(View root) {
        super(root);
    }
}
