package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout activity_prime_sub_section_removead: nothing in the program reads a view of it beyond its root. */
public final class ActivityPrimeSubSectionRemoveadBindingImpl extends BindingHolder2 {
    public ActivityPrimeSubSectionRemoveadBindingImpl(View root) {
        super(root);
    }
}
