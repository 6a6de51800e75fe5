package com.android.customization.model.color;

import java.util.ArrayList;
import java.util.List;

import unnamed.HctColor;

/** One palette of a colour scheme: a hue turn from the seed and a chroma, in tones light to dark. */
public final class TonalPalette {
    /** The tones of a palette, lightest first (index 6 is the middle one). */
    private static final double[] TONES = {99, 95, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0};

    private final double hueShift;
    private final double chroma;

    public TonalPalette(double hueShift, double chroma) {
        this.hueShift = hueShift;
        this.chroma = chroma;
    }

    /** The palette's colours for the seed, one for each of TONES. */
    public List<Integer> tone(HctColor seed) {
        List<Integer> colors = new ArrayList<>();
        for (double tone : TONES) {
            colors.add(HctColor.toInt(seed.components[0] + hueShift, Math.min(chroma, seed.getChroma()), tone));
        }
        return colors;
    }
}
