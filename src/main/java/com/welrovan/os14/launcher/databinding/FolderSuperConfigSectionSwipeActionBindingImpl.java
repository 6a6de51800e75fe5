package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout folder_super_config_section_swipe_action: nothing in the program reads a view of it beyond its root. */
public final class FolderSuperConfigSectionSwipeActionBindingImpl extends BindingHolder2 {
    public FolderSuperConfigSectionSwipeActionBindingImpl(View root) {
        super(root);
    }
}
