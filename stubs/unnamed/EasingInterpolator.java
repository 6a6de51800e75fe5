/* Stand-in for androidx.interpolator's curves that R8 merged into one class (kind 1: fast out, slow in). */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class EasingInterpolator extends TableInterpolator {
    private static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();

    public EasingInterpolator(int kind) {
    }

    @Override
    public float getInterpolation(float input) {
        return FAST_OUT_SLOW_IN.getInterpolation(input);
    }
}
