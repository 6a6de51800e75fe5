/* Stand-in for androidx.swiperefreshlayout's CircularProgressDrawable's animator update listener. */
package unnamed;

import android.animation.ValueAnimator;

public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CircularProgressDrawable drawable;
    private final ProgressRing ring;

    public RingUpdateListener(CircularProgressDrawable drawable, ProgressRing ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        drawable.setRingProgress((Float) animator.getAnimatedValue(), ring, false);
        drawable.invalidateSelf();
    }
}
