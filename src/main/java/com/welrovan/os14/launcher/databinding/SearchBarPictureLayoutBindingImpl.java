/*
 * Looks up the picture search bar's four views by id and hands them to
 * SearchBarPictureLayoutBinding, which keeps them in final fields.
 */
package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;

import unnamed.BindingHolder2;

/** The binding of layout search_bar_picture_layout. */
public final class SearchBarPictureLayoutBindingImpl extends SearchBarPictureLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_gradient_bg, 1);
        sViewsWithIds.put(R.id.search_pic_bg, 2);
        sViewsWithIds.put(R.id.search_g, 3);
        sViewsWithIds.put(R.id.search_iv, 4);
    }

    public SearchBarPictureLayoutBindingImpl(View root) {
        // The array has to be built inside the this(...) argument, because Java allows no
        // statement before this(...) or super(...); the private constructor then unpacks it.
        this(root, BindingHolder2.mapBindings(root, 5, null, sViewsWithIds));
    }

    private SearchBarPictureLayoutBindingImpl(View root, Object[] bindings) {
        super(root, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
    }
}
