/*
 * A ConstraintLayout that binds its children once inflated and then tints them for a chosen
 * search-bar style. onFinishInflate stores the binding, and applyStyle and every other reader go
 * through getBinding, which refuses to return before that has happened. applyStyle picks a
 * background image and a default accent for styles 6 and 7, then uses the accent to tint the
 * gradient border and the search icon.
 */
package com.welrovan.os14.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.SearchBarPictureLayoutBinding;

import unnamed.ObjectEquality;
import unnamed.ViewBinderProvider;

public final class SearchPictureView extends ConstraintLayout {
    public SearchBarPictureLayoutBinding binding;

    public SearchPictureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchPictureView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * i is the style code and i2 the accent color, with -1 meaning "use the style default". Only 6
     * and 7 change the background and fill in a default; for any other code, i2 is used as given,
     * so -1 stays -1, which as a color int is opaque white.
     */
    public final void applyStyle(int i, int i2) {
        if (i != 6) {
            if (i == 7) {
                if (i2 == -1) {
                    i2 = Color.parseColor("#5BE0E4");
                }
                getBinding().searchG.setColorFilter(i2);
                getBinding().searchPicBg.setImageResource(R.drawable.pic_bar_bg2);
            }
        } else {
            if (i2 == -1) {
                i2 = Color.parseColor("#D6A799");
            }
            // Style 6 clears the tint on searchG, while style 7 tints it with the accent.
            getBinding().searchG.clearColorFilter();
            getBinding().searchPicBg.setImageResource(R.drawable.pic_bar_bg);
        }
        // mutate() gives this view its own drawable state, so the new colors do not leak into
        // other users of the same resource. The cast assumes the resource inflates to a
        // GradientDrawable.
        Drawable drawable = getResources().getDrawable(R.drawable.search_border_bg).mutate();
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        // The gradient runs from opaque white (-1) to the accent at alpha 102 of 255. For the
        // style 7 default, that is argb(102, 91, 224, 228).
        gradientDrawable.setColors(new int[]{-1, Color.argb(102, Color.red(i2), Color.green(i2), Color.blue(i2))});
        getBinding().searchGradientBg.setBackgroundDrawable(gradientDrawable);
        getBinding().searchIv.setColorFilter(i2);
    }

    public final SearchBarPictureLayoutBinding getBinding() {
        SearchBarPictureLayoutBinding searchBarPictureLayoutBinding = this.binding;
        if (searchBarPictureLayoutBinding != null) {
            return searchBarPictureLayoutBinding;
        }
        // This is reached only if applyStyle or another reader runs before onFinishInflate has set
        // the binding. If the helper returns, throw null raises a NullPointerException, so a null
        // binding is never handed out.
        ObjectEquality.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The binder runs after super.onFinishInflate, so the inflated children it binds to
        // already exist.
        SearchBarPictureLayoutBinding searchBarPictureLayoutBinding = (SearchBarPictureLayoutBinding) ViewBinderProvider.mapper.getDataBinder(this, R.layout.search_bar_picture_layout);
        setBinding(searchBarPictureLayoutBinding);
    }

    public final void setBinding(SearchBarPictureLayoutBinding searchBarPictureLayoutBinding) {
        this.binding = searchBarPictureLayoutBinding;
    }
}
