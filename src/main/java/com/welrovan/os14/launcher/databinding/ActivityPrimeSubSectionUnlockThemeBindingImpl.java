package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout activity_prime_sub_section_unlock_theme: nothing in the program reads a view of it beyond its root. */
public final class ActivityPrimeSubSectionUnlockThemeBindingImpl extends BindingHolder2 {
    public ActivityPrimeSubSectionUnlockThemeBindingImpl(View root) {
        super(root);
    }
}
