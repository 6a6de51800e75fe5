package unnamed;

import android.app.Activity;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.dialog.MaterialDialog;

/**
 * The dialogs of the prime (paid) features.
 */
public final class PrimeDialogs {
    private PrimeDialogs() {
    }

    /** Tells that the feature needs prime and offers the purchase screen. */
    public static MaterialDialog createPrimeDialog(Activity activity) {
        MaterialDialog dialog = new MaterialDialog(activity);
        dialog.setTitle(R.string.prime_dialog_title);
        dialog.setMessage(R.string.prime_dialog_message);
        dialog.setNegativeButton(android.R.string.cancel, v -> dialog.dismiss());
        dialog.setPositiveButton(R.string.prime_dialog_go, v -> {
            dialog.dismiss();
            com.welrovan.os14.launcher.PrimeActivityShow.start(activity);
        });
        return dialog;
    }
}
