package com.welrovan.os14.launcher.setting.pref;

import android.content.DialogInterface;

import com.liblauncher.launcherguide.HomeReset;

/**
 * The button of the desktop settings' dialog that asks to make this launcher the default home
 * app first: it opens the system's choice of home app.
 */
final class DefaultLauncherClickListener implements DialogInterface.OnClickListener {
    final DesktopPrefActivity$AddAppsOrIconScaleClickListener owner;

    DefaultLauncherClickListener(DesktopPrefActivity$AddAppsOrIconScaleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeReset.reset(owner.owner);
        dialog.dismiss();
    }
}
