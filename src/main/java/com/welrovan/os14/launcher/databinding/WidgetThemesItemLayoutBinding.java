package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;

/**
 * The views of one style cell in the compose widget style sheet: the preview image and the marker
 * shown on the style the widget uses.
 */
public class WidgetThemesItemLayoutBinding {
    private final View root;
    public final ImageView iv;
    public final View selected;

    protected WidgetThemesItemLayoutBinding(View root, ImageView iv, View selected) {
        this.root = root;
        this.iv = iv;
        this.selected = selected;
    }

    public View getRoot() {
        return root;
    }

    public static WidgetThemesItemLayoutBinding bind(View root) {
        return new WidgetThemesItemLayoutBinding(root, root.findViewById(R.id.iv), root.findViewById(R.id.selected));
    }
}
