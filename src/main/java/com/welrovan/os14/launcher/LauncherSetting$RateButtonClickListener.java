/*
 * Handles the rate button of a dialog. It passes the stored context to LauncherSetting.rate and
 * then dismisses the stored dialog. Both were captured when the listener was built.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

public final class LauncherSetting$RateButtonClickListener implements View.OnClickListener {
    final Context val$context;
    final MaterialDialog val$dialog;

    /**
     * Neither argument is checked for null. A null dialog makes the click throw after rate() has
     * already run.
     */
    public LauncherSetting$RateButtonClickListener(Context context, MaterialDialog materialDialog) {
        this.val$context = context;
        this.val$dialog = materialDialog;
    }

    @Override
    public final void onClick(View v) {
        // Starts the rating flow first, then closes the dialog that held the button.
        LauncherSetting.rate(this.val$context);
        this.val$dialog.dismiss();
    }
}
