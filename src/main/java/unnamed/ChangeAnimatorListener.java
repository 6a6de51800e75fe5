package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Follows one view's half of a change animation (the old view's here, the new view's in
 * {@link AddAnimatorListener}) and resets the view when it ends.
 */
public class ChangeAnimatorListener extends AnimatorListenerAdapter {
    private final ItemAnimatorHolder animator;
    private final ItemChangeInfo change;
    private final ViewPropertyAnimator viewAnimator;
    private final View view;
    /** Whether the view is the old one of the change. */
    private final boolean oldItem;

    public ChangeAnimatorListener(ItemAnimatorHolder animator, ItemChangeInfo change,
            ViewPropertyAnimator viewAnimator, View view) {
        this(animator, change, viewAnimator, view, true);
    }

    ChangeAnimatorListener(ItemAnimatorHolder animator, ItemChangeInfo change,
            ViewPropertyAnimator viewAnimator, View view, boolean oldItem) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.oldItem = oldItem;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animator.dispatchChangeStarting(oldItem ? change.oldHolder : change.newHolder, oldItem);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        animator.onChangeEnd(oldItem ? change.oldHolder : change.newHolder, oldItem);
    }
}
