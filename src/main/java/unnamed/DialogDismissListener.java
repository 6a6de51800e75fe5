package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; the kind names the dialog it serves.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
