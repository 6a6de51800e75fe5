package unnamed;

import android.content.Context;

/**
 * The builder type that the settings code holds while it adds buttons and listeners; the
 * builders it makes are {@link ConfirmDialogBuilder}s.
 */
public class AlertDialogWrapper extends DialogBuilder {
    public AlertDialogWrapper(Context context, int themeResId) {
        super(context, themeResId);
    }
}
