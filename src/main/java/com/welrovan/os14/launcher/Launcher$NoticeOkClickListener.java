package com.welrovan.os14.launcher;

import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

/**
 * The OK button of the launcher's notice dialogs: it closes the dialog.
 */
final class Launcher$NoticeOkClickListener implements View.OnClickListener {
    final Launcher launcher;
    final MaterialDialog dialog;

    Launcher$NoticeOkClickListener(Launcher launcher, MaterialDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
