package com.liveeffectlib.preview;

import android.content.Context;
import android.view.View;

/** Previews a parallax wallpaper; the sensitivity is how far its layers follow a tilt. */
public class ParallaxView extends View {
    public float sensitivityX = 0.5f;

    public ParallaxView(Context context) {
        super(context);
    }

    public void setParallaxSensitivityX(float sensitivity) {
        sensitivityX = sensitivity;
        invalidate();
    }
}
