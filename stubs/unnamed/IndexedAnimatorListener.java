/*
 * Stand-in for animator listeners that R8 merged into one class; kind 1 is that of
 * androidx.swiperefreshlayout's CircularProgressDrawable: each new cycle starts where the arc is.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    private final CircularProgressDrawable drawable;
    private final ProgressRing ring;

    public IndexedAnimatorListener(int kind, CircularProgressDrawable drawable, ProgressRing ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        drawable.setRingProgress(1.0f, ring, true);
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.ringRotation;
        if (drawable.running) {
            drawable.running = false;
            animator.setDuration(1332L);
        } else {
            drawable.rotationOffset += 1.0f;
        }
    }
}
