package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout activity_setting_choose: nothing in the program reads a view of it beyond its root. */
public final class ActivitySettingChooseBindingImpl extends BindingHolder2 {
    public ActivitySettingChooseBindingImpl(View root) {
        super(root);
    }
}
