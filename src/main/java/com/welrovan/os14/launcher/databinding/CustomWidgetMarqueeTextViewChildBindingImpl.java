package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout custom_widget_marquee_text_view_child: nothing in the program reads a view of it beyond its root. */
public final class CustomWidgetMarqueeTextViewChildBindingImpl extends BindingHolder2 {
    public CustomWidgetMarqueeTextViewChildBindingImpl(View root) {
        super(root);
    }
}
