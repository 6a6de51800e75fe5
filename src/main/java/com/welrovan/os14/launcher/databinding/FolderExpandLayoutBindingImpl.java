package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout folder_expand_layout: nothing in the program reads a view of it beyond its root. */
public final class FolderExpandLayoutBindingImpl extends BindingHolder2 {
    public FolderExpandLayoutBindingImpl(View root) {
        super(root);
    }
}
