/* Stand-in for androidx.core's insets animation update listener, kept private there. */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Moves the insets animation along with the animator. */
public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final WindowInsetsAnimationCompat animation;

    public InsetsUpdateListener(WindowInsetsAnimationCompat animation, InsetsSnapshot target, InsetsSnapshot start, int typeMask, View view) {
        this.animation = animation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.setFraction(animator.getAnimatedFraction());
    }
}
