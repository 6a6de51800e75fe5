package com.extra.preferencelib.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image of a settings row, e.g. its icon. */
public class PreferenceImageView extends ImageView {
    public PreferenceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreferenceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
