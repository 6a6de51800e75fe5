package com.liveeffectlib.preview;

import android.content.Context;
import android.view.View;

import unnamed.BreathLight;
import unnamed.RgbLight;

/** Previews the live effect's lights: the breathing light and the RGB light. */
public class LightPreviewView extends View {
    private final BreathLight breathLight = new BreathLight();
    private final RgbLight rgbLight = new RgbLight(this);

    public LightPreviewView(Context context) {
        super(context);
    }

    public BreathLight getBreathLight() {
        return breathLight;
    }

    public RgbLight getRGBLight() {
        return rgbLight;
    }
}
