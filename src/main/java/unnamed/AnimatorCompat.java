/*
 * Static Animator timing wrappers; setCurrentPlayTime2 casts to AnimatorSet, so any other Animator
 * throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    public static void setCurrentPlayTime2(Animator animator, long totalPlayTime) {
        ((AnimatorSet) animator).setCurrentPlayTime(totalPlayTime);
    }
}
