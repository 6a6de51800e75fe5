package com.welrovan.os14.launcher;

import android.view.View;

import com.welrovan.os14.launcher.setting.sub.CustomSwitchPreference;

/**
 * Shows the first-visit guide over the control-center settings once the switch that turns the
 * control center on has been laid out, as the guide's hole is cut around it. It shows it once.
 */
final class ControlCenterGuideListener implements CustomSwitchPreference.OnBindViewListener {
    final LauncherSetting owner;
    private boolean mShown;

    public ControlCenterGuideListener(LauncherSetting owner) {
        this.owner = owner;
    }

    @Override
    public final void onBindView(View view) {
        if (mShown) {
            return;
        }
        mShown = true;
        view.post(() -> {
            if (!owner.isFinishing()) {
                LauncherSetting.setupTrimmedDesktop(owner);
            }
        });
    }
}
