package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One change to a fragment's view that waits for its transition effects: when the last effect
 * completes, the view gets its final state and the completion listeners run.
 */
public final class i0 {

    /** What the fragment's view becomes once the change is done. */
    public enum State {
        REMOVED, VISIBLE, GONE, INVISIBLE
    }

    /** The final state of the view. */
    public final State a;
    /** The fragment whose view changes. */
    public final Fragment c;
    private final List<h> pendingEffects = new ArrayList<>();
    private final List<Runnable> completionListeners = new ArrayList<>();

    public i0(State finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    public void addEffect(h effect) {
        pendingEffects.add(effect);
    }

    public void addCompletionListener(Runnable listener) {
        completionListeners.add(listener);
    }

    /** The effect has completed; the change completes with its last effect. */
    public void c(h effect) {
        if (pendingEffects.remove(effect) && pendingEffects.isEmpty()) {
            for (Runnable listener : new ArrayList<>(completionListeners)) {
                listener.run();
            }
        }
    }

    public boolean isComplete() {
        return pendingEffects.isEmpty();
    }
}
