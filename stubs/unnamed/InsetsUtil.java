/* Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 statics, kept private there. */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class InsetsUtil {
    public static final Interpolator FAST_OUT_LINEAR = new FastOutLinearInInterpolator();
    public static final Interpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    public static final Interpolator LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();

    /** The view's own handling of the insets. */
    public static WindowInsets defaultInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    /** The callback of the insets animation listener the view has, null when it has none. */
    public static VarintReader getHolder(View view) {
        Object listener = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        return listener instanceof InsetsAnimationListener ? ((InsetsAnimationListener) listener).holder : null;
    }

    /** Tells the view's callback which insets an animation is being prepared for. */
    public static void dispatch(View view, WindowInsetsAnimationCompat animation, WindowInsets insets, boolean stopDispatch) {
        VarintReader holder = getHolder(view);
        if (holder != null && !stopDispatch) {
            holder.payload = insets;
        }
    }
}
