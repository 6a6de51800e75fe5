package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrovan.theme.store.TransformSetImageView;

/** Told the end of an animation. Kind 15: a fling of a TransformSetImageView; it forgets it. */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        TransformSetImageView view = (TransformSetImageView) target;
        if (view.animator == animation) {
            view.animator = null;
        }
    }
}
