package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Follows an arriving view's animation and resets the view when it ends. Kind 1: the new view of
 * a change.
 */
public final class AddAnimatorListener extends ChangeAnimatorListener {
    public final int kind;

    public AddAnimatorListener(ItemAnimatorHolder animator, ItemChangeInfo change,
            ViewPropertyAnimator viewAnimator, View view, int kind) {
        super(animator, change, viewAnimator, view, false);
        this.kind = kind;
    }
}
