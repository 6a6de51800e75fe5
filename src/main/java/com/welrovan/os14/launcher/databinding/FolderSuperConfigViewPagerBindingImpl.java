package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout folder_super_config_view_pager: nothing in the program reads a view of it beyond its root. */
public final class FolderSuperConfigViewPagerBindingImpl extends BindingHolder2 {
    public FolderSuperConfigViewPagerBindingImpl(View root) {
        super(root);
    }
}
