package unnamed;

import android.view.animation.Interpolator;

/**
 * Rises from 0 to 1 until fadeIn, holds 1, and falls back to 0 from fadeOutStart on; with one
 * value it falls over as long as it rose.
 */
public final class ValueInterpolator implements Interpolator {
    private final float fadeIn;
    private final float fadeOutStart;

    public ValueInterpolator(float fadeIn) {
        this(fadeIn, 1f - fadeIn);
    }

    public ValueInterpolator(float fadeIn, float fadeOutStart) {
        this.fadeIn = fadeIn;
        this.fadeOutStart = fadeOutStart;
    }

    @Override
    public float getInterpolation(float input) {
        if (input < fadeIn) {
            return input / fadeIn;
        }
        return input <= fadeOutStart || fadeOutStart >= 1f ? 1f : (1f - input) / (1f - fadeOutStart);
    }
}
