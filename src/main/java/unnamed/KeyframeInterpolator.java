package unnamed;

import android.view.animation.Interpolator;

/** Goes straight from each value to the next, the values spread evenly over the time. */
public final class KeyframeInterpolator implements Interpolator {
    private final float[] values;

    public KeyframeInterpolator(float... values) {
        this.values = values;
    }

    @Override
    public float getInterpolation(float input) {
        if (values.length == 1) {
            return values[0];
        }
        float position = Math.max(0f, Math.min(1f, input)) * (values.length - 1);
        int index = Math.min((int) position, values.length - 2);
        return values[index] + (values[index + 1] - values[index]) * (position - index);
    }
}
