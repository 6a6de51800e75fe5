package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout custom_widget_shape_image_view_child: nothing in the program reads a view of it beyond its root. */
public final class CustomWidgetShapeImageViewChildBindingImpl extends BindingHolder2 {
    public CustomWidgetShapeImageViewChildBindingImpl(View root) {
        super(root);
    }
}
