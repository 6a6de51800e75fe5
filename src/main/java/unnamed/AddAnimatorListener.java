package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Follows an arriving view's animation and resets the view when it ends. Kind 1: the new view of
 * a change.
 */
public final class AddAnimatorListener extends AnimatorListenerAdapter {
    private final ItemAnimatorHolder animator;
    private final ItemChangeInfo change;
    private final ViewPropertyAnimator viewAnimator;
    private final View view;
    public final int kind;

    public AddAnimatorListener(ItemAnimatorHolder animator, ItemChangeInfo change,
            ViewPropertyAnimator viewAnimator, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animator.dispatchChangeStarting(change.newHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        animator.onChangeEnd(change.newHolder, false);
    }
}
