/*
 * Dismisses its dialog on any click; the type is kept in a public field and onClick does not read
 * it.
 */
package com.welrovan.os14.launcher;

import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

/**
 * A dialog's close button (type 1): it dismisses the dialog.
 */
final class Launcher$DialogCloseClickListener implements View.OnClickListener {
    final MaterialDialog dialog;
    public final int type;

    public Launcher$DialogCloseClickListener(MaterialDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
