/*
 * When the default-launcher dialog is dismissed, refreshes the default-launcher summary unless the
 * owner's flag is false, then sets the flag back to true.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

final class LauncherSetting$OtherRowClickListener$DefaultLauncherDialogDismissListener implements DialogInterface.OnDismissListener {
    final LauncherSetting$OtherRowClickListener this$1;

    public LauncherSetting$OtherRowClickListener$DefaultLauncherDialogDismissListener(LauncherSetting$OtherRowClickListener listener) {
        this.this$1 = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LauncherSetting launcherSetting = this.this$1.owner;
        if (LauncherSetting.getUpdataDefaultLauncherSummarry(launcherSetting)) {
            LauncherSetting.updateDefaultLauncherSummary(launcherSetting);
        }
        // Because the flag is reset on every dismissal, setting it to false suppresses only a
        // single refresh.
        LauncherSetting.setUpdataDefaultLauncherSummarry(launcherSetting, true);
    }
}
