package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The alert dialog that {@link DialogBuilder} makes; its click and key listeners receive it as
 * their DialogInterface.
 */
public class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
