package com.liblauncher.blur.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The search panel's root, laid out over the backdrop that its layout gives it. */
public class BlurConstraintLayout extends ConstraintLayout {
    public BlurConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
