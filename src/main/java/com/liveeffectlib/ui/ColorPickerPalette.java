/*
 * Builds a row of eight fixed color swatches followed by a custom-color text button. A swatch tap
 * writes its color straight into colorPickerState, while the button hands the palette to a
 * SwitchClickListener.
 */
package com.liveeffectlib.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import unnamed.ColorPickerState;
import unnamed.SwitchClickListener;

/**
 * A row of color swatches and a button that opens the custom-color dialog; the chosen color is
 * kept in {@link #colorPickerState}. The palette's context must be an activity.
 */
public class ColorPickerPalette extends LinearLayout {
    /**
     * The first entry, white, is also the color colorPickerState starts with.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.rgb(255, 149, 0),
            Color.YELLOW, Color.GREEN, Color.rgb(0, 122, 255), Color.rgb(175, 82, 222)};

    public final ColorPickerState colorPickerState;

    public ColorPickerPalette(Context context) {
        this(context, null);
    }

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException if the context is not an Activity.
        colorPickerState = new ColorPickerState((Activity) context, COLORS[0], false);
        // Swatches are 32 dp square with a quarter of that as end margin; at density 3 that is 96
        // px with 24 px between swatches.
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(size / 4);
            swatch.setOnClickListener(v -> colorPickerState.color = color);
            addView(swatch, params);
        }
        TextView custom = new TextView(context);
        custom.setText(R.string.color_picker_custom);
        custom.setOnClickListener(new SwitchClickListener(5, this));
        addView(custom);
    }
}
