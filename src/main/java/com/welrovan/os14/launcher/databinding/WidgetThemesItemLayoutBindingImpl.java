/*
 * Looks up a style cell's preview image and selection marker by id and passes both to
 * WidgetThemesItemLayoutBinding's constructor.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The binding of layout widget_themes_item_layout. */
public final class WidgetThemesItemLayoutBindingImpl extends WidgetThemesItemLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }

    public WidgetThemesItemLayoutBindingImpl(View root) {
        // A second constructor is used so the found array can be split into arguments, since no
        // code may run before this(...).
        this(root, BindingHolder2.mapBindings(root, 3, null, sViewsWithIds));
    }

    private WidgetThemesItemLayoutBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (View) bindings[2]);
    }
}
