package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import unnamed.BindingHolder2;

/**
 * The views of one style cell in the compose widget style sheet: the preview image and the marker
 * shown on the style the widget uses.
 */
public abstract class WidgetThemesItemLayoutBinding extends BindingHolder2 {
    public final ImageView iv;
    public final View selected;

    protected WidgetThemesItemLayoutBinding(View root, ImageView iv, View selected) {
        super(0, root, null);
        this.iv = iv;
        this.selected = selected;
    }
}
