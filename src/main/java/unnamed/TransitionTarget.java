package unnamed;

import android.view.View;

/** The view a loaded resource is shown on. */
public class TransitionTarget {
    public final View view;

    public TransitionTarget(View view) {
        this.view = view;
    }
}
