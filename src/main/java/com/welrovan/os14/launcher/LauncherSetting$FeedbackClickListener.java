package com.welrovan.os14.launcher;

import android.content.Context;
import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

import unnamed.LauncherDialogUtil;

/**
 * The feedback button of the rating card (type 2): it opens a mail to write feedback about the
 * launcher, then closes the card.
 */
final class LauncherSetting$FeedbackClickListener implements View.OnClickListener {
    public final int type;
    final Context context;
    final MaterialDialog dialog;

    public LauncherSetting$FeedbackClickListener(int type, Context context, MaterialDialog dialog) {
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        LauncherDialogUtil.onAction(context);
        dialog.dismiss();
    }
}
