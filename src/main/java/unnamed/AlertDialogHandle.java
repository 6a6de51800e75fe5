package unnamed;

import android.content.Context;

/**
 * The dialog that {@link ConfirmDialogBuilder#show()} hands back, so that callers can reach its
 * window and views, or dismiss it later.
 */
public class AlertDialogHandle extends AppAlertDialog {
    public AlertDialogHandle(Context context, int themeResId) {
        super(context, themeResId);
    }
}
