/* Stand-in for androidx.core's start of an insets animation before the next draw, kept private there. */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class PreDrawRunnable implements Runnable {
    private final ValueAnimator animator;

    public PreDrawRunnable(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds, ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.start();
    }
}
