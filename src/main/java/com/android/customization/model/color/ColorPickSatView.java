package com.android.customization.model.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The saturation field of a color picker, drawn for the hue, saturation and value it is given. */
public class ColorPickSatView extends View {
    public final float[] hsv = new float[3];

    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHsv(float[] hsv) {
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }
}
