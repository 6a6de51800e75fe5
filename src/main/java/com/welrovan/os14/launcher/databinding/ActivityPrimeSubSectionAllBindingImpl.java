package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout activity_prime_sub_section_all: nothing in the program reads a view of it beyond its root. */
public final class ActivityPrimeSubSectionAllBindingImpl extends BindingHolder2 {
    public ActivityPrimeSubSectionAllBindingImpl(View root) {
        super(root);
    }
}
