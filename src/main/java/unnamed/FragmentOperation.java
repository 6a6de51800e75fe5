package unnamed;

import androidx.fragment.app.Fragment;

/** One change to a fragment's view: the state the view ends in and the fragment it belongs to. */
public final class FragmentOperation {

    /** What the fragment's view becomes once the change is done. */
    public enum State {
        REMOVED, VISIBLE, GONE, INVISIBLE
    }

    /** The final state of the view. */
    public final State finalState;
    /** The fragment whose view changes. */
    public final Fragment fragment;

    public FragmentOperation(State finalState, Fragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }

    /** The effect has completed; no step waits on it. */
    public void completeEffect(TransitionEffect effect) {
    }
}
