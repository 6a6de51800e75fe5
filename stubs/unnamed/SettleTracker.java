/*
 * Stand-in for material's side sheet settling tracker, which material keeps private: it steps the
 * sheet's view toward the target state on each animation frame (TaskRunnable3 kind 9).
 */
package unnamed;

import android.view.View;

public final class SettleTracker {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean settlePosted;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!settlePosted) {
            view.postOnAnimation(new TaskRunnable3(9, this));
            settlePosted = true;
        }
    }
}
