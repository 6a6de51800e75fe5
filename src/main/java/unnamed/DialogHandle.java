package unnamed;

import android.app.Dialog;

/**
 * A dialog that has been shown, for closing it later.
 */
public final class DialogHandle {
    public final Dialog dialog;

    public DialogHandle(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
