package com.welrovan.os14.launcher;

import android.view.View;

/**
 * The premium icon of the settings toolbar. Type 0 (not unlocked yet) opens the purchase screen;
 * type 1 (unlocked) lists the premium features.
 */
final class LauncherSetting$PrimeIconClickListener implements View.OnClickListener {
    final LauncherSetting owner;
    public final int type;

    public LauncherSetting$PrimeIconClickListener(LauncherSetting owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            PrimeActivityShow.start(owner);
        } else {
            ABCPrimeFeaturesPrefActivity.startActivity(owner);
        }
    }
}
