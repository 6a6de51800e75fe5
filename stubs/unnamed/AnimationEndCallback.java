/* Stand-in for androidx.core's end listener of an insets animation (kind 4), kept private there. */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class AnimationEndCallback extends AnimatorListenerAdapter {
    private final WindowInsetsAnimationCompat animation;

    public AnimationEndCallback(int kind, WindowInsetsAnimationCompat animation, View view) {
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setFraction(1.0f);
    }
}
