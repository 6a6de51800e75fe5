package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/** When a fade-out ends, takes the faded view out of the layout. */
public final class FadeListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation instanceof ObjectAnimator && ((ObjectAnimator) animation).getTarget() instanceof View) {
            ((View) ((ObjectAnimator) animation).getTarget()).setVisibility(View.GONE);
        }
    }
}
