package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout folder_super_config_tab_layout: nothing in the program reads a view of it beyond its root. */
public final class FolderSuperConfigTabLayoutBindingImpl extends BindingHolder2 {
    public FolderSuperConfigTabLayoutBindingImpl(View root) {
        super(root);
    }
}
