/*
 * Shows a panel's confirm dialog by passing the fragment manager, mode and result listener
 * unchanged to FragmentLauncher.show.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Shows the confirm dialogs of panels.
 */
public final class DialogHelper {
    /**
     * Private, so the class is only used through its static method.
     */
    private DialogHelper() {
    }

    public static void showDialog(FragmentManager manager, int mode, ChoiceDialogFragment.ResultListener request) {
        FragmentLauncher.show(manager, mode, request);
    }
}
