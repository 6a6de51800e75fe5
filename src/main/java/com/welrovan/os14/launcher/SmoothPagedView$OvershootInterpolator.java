package com.welrovan.os14.launcher;

import android.animation.TimeInterpolator;

/**
 * Runs past the end and settles back, for page snaps and bounces.
 */
public class SmoothPagedView$OvershootInterpolator implements TimeInterpolator {
    private static final float DEFAULT_TENSION = 1.3f;
    private final float mTension = DEFAULT_TENSION;

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * ((mTension + 1) * t + mTension) + 1.0f;
    }
}
