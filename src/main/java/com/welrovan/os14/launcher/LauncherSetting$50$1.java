package com.welrovan.os14.launcher;

import android.content.DialogInterface;

final class LauncherSetting$50$1 implements DialogInterface.OnDismissListener {
    final LauncherSetting$9 this$1;

    public LauncherSetting$50$1(LauncherSetting$9 listener) {
        this.this$1 = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LauncherSetting launcherSetting = this.this$1.owner;
        // Refreshes the default-launcher summary unless the flag was cleared, then sets the flag
        // again. A cleared flag therefore skips exactly one refresh.
        if (LauncherSetting.getUpdataDefaultLauncherSummarry(launcherSetting)) {
            LauncherSetting.updateDefaultLauncherSummary(launcherSetting);
        }
        LauncherSetting.setUpdataDefaultLauncherSummarry(launcherSetting, true);
    }
}
