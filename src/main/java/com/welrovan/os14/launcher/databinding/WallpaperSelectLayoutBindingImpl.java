package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout wallpaper_select_layout: nothing in the program reads a view of it beyond its root. */
public final class WallpaperSelectLayoutBindingImpl extends BindingHolder2 {
    public WallpaperSelectLayoutBindingImpl(View root) {
        super(root);
    }
}
