/*
 * Abstract base for the portrait and landscape icon-shape bindings; it forwards its three
 * constructor arguments unchanged to BindingHolder2.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

public abstract class ThemeIconShapeLayoutBinding extends BindingHolder2 {

    public ThemeIconShapeLayoutBinding(int localFieldCount, View view, Object object) {
        super(localFieldCount, view, object);
    }
}
