package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Follows the old view's half of a change animation and resets the view when it ends. */
public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    private final ItemAnimatorHolder animator;
    private final ItemChangeInfo change;
    private final ViewPropertyAnimator viewAnimator;
    private final View view;

    public ChangeAnimatorListener(ItemAnimatorHolder animator, ItemChangeInfo change,
            ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animator.dispatchChangeStarting(change.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        animator.onChangeEnd(change.oldHolder, true);
    }
}
