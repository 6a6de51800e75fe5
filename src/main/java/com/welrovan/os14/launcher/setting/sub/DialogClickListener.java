/*
 * Click handler whose action is chosen by type: 0 dismisses a MaterialDialog, 1 checks the left
 * button of a CustomStatePreference, and any other value dismisses the dialog of a
 * MaterialListPreference.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

final class DialogClickListener
        implements View.OnClickListener {
    public final int type;
    final Object dialog;
    public DialogClickListener(int typ, Object dialog) {
        type = typ;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog field must be of the class that type expects, or the cast below throws
        // ClassCastException.
        switch (type) {
            default:
                MaterialListPreference.getDialog((MaterialListPreference) dialog).dismiss();
                break;
            case 0:
                ((MaterialDialog) dialog).dismiss();
                break;
            case 1:
                ((CustomStatePreference) this.dialog).mLeftButton.setChecked(true);
                break;
        }
    }
}
