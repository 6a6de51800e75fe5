package unnamed;

import android.view.animation.Interpolator;

/** Starts fast and slows down, the more the higher the power: 1 - (1 - t)^power. */
public final class StepInterpolator implements Interpolator {
    private final int power;

    public StepInterpolator(int power) {
        this.power = power;
    }

    @Override
    public float getInterpolation(float input) {
        return 1f - (float) Math.pow(1f - input, power);
    }
}
