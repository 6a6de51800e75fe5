/*
 * Builds a vertical column of a color swatch and four sliders, and keeps the swatch showing the
 * color those sliders describe. Each slider's listener and setColor both end by painting the
 * swatch with getColor, which reads all four sliders. So every slider must exist before setColor
 * runs in the constructor. The alpha slider's visibility also feeds into getColor.
 */
package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Picks a color with sliders for hue, saturation and brightness, and one for opacity that can be
 * hidden; a swatch at the top shows the color.
 */
public class ColorPickerLayout extends LinearLayout {
    public static final int DEFAULT_COLOR = Color.WHITE;

    private final View swatch;
    private final SeekBar hue;
    private final SeekBar saturation;
    private final SeekBar value;
    private final SeekBar alpha;

    public ColorPickerLayout(Context context) {
        this(context, null);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16 dp in pixels; with density 2 this is 32 px of padding and a 96 px tall swatch.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        swatch = new View(context);
        addView(swatch, new LayoutParams(LayoutParams.MATCH_PARENT, pad * 3));
        hue = slider(context, 360);
        saturation = slider(context, 100);
        value = slider(context, 100);
        alpha = slider(context, 255);
        setColor(DEFAULT_COLOR);
    }

    private SeekBar slider(Context context, int max) {
        SeekBar bar = new SeekBar(context);
        // The maximum is set before the listener is attached, so setting it cannot call getColor
        // while later sliders are still null.
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                swatch.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(bar);
        return bar;
    }

    /** Shows or hides the opacity slider; while hidden the color is fully opaque. */
    public void setAlphaSliderVisible(boolean visible) {
        alpha.setVisibility(visible ? VISIBLE : GONE);
        swatch.setBackgroundColor(getColor());
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue.setProgress(Math.round(hsv[0]));
        // Saturation and value map from 0..1 onto 0..100 and hue is rounded to whole degrees, so
        // getColor may return a slightly different color than was set; white gives 0, 0 and 100.
        saturation.setProgress(Math.round(hsv[1] * 100));
        value.setProgress(Math.round(hsv[2] * 100));
        alpha.setProgress(Color.alpha(color));
        swatch.setBackgroundColor(getColor());
    }

    public int getColor() {
        // A hidden slider, GONE or INVISIBLE, counts as fully opaque whatever its progress.
        int opacity = alpha.getVisibility() == VISIBLE ? alpha.getProgress() : 255;
        return Color.HSVToColor(opacity, new float[]{hue.getProgress(), saturation.getProgress() / 100f,
                value.getProgress() / 100f});
    }
}
