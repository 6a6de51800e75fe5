package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Shows the pickers of the filter bars.
 */
public final class FragmentLauncher {
    private FragmentLauncher() {
    }

    /** Shows the picker of the given mode; its answer goes to listener. */
    public static void show(FragmentManager manager, int mode, ChoiceDialogFragment.ResultListener listener) {
        ChoiceDialogFragment.newInstance(mode, listener).show(manager, "FilterPicker");
    }
}
