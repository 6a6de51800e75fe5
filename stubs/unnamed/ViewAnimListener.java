/* Stand-in for appcompat's listener of the action mode view's fade-in (kind 0). */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewAnimListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final PopupTask task;

    public ViewAnimListener(int kind, PopupTask task) {
        this.kind = kind;
        this.task = task;
    }

    /**
     * Lacks appcompat's start step, which makes the action mode view visible.
     */
    @Override
    public void onAnimationEnd(View view) {
        Popup popup = task.popup;
        popup.anchor.setAlpha(1.0f);
        popup.animator.setListener(null);
        popup.animator = null;
    }
}
