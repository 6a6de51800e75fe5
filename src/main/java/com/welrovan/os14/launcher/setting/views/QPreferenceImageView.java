/*
 * Extends the preference library's image view, handing both constructors and window attachment
 * straight to the parent, and adds a switch that can only clear the color filter.
 */
package com.welrovan.os14.launcher.setting.views;

import android.content.Context;
import android.util.AttributeSet;

import com.extra.preferencelib.preferences.PreferenceImageView;

public class QPreferenceImageView extends PreferenceImageView {


    public QPreferenceImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public QPreferenceImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setFilterColor(boolean val) {
        // Passing true changes nothing; any filter set earlier stays in place.
        if(!val)clearColorFilter();
    }
}
