package com.android.customization.model.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The hue bar of a color picker, drawn at the saturation it is given. */
public class ColorPickHueView extends View {
    public float sat = 1f;

    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSat(float sat) {
        this.sat = sat;
    }
}
