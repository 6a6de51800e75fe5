/*
 * Handles the confirm click of a dialog: it resets the home screen through HomeReset for the
 * settings screen reached through owner, turns off the default-launcher summary update, and
 * dismisses the dialog. Any exception from these steps is swallowed, and because dismiss comes
 * last, a failure leaves the dialog open.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.welrovan.os14.launcher.util.Slog;
import com.liblauncher.launcherguide.HomeReset;

public final class HomeResetClickListener implements DialogInterface.OnClickListener {
    public final LauncherSetting$OtherRowClickListener owner;

    public HomeResetClickListener(LauncherSetting$OtherRowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LauncherSetting launcherSetting = this.owner.owner;
        int marker = Slog.INIT_MARKER;
        try {
            CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
            HomeReset.reset(launcherSetting);
            LauncherSetting.setUpdataDefaultLauncherSummarry(launcherSetting, false);
            dialogInterface.dismiss();
        } catch (Exception unused) {
        }
    }
}
