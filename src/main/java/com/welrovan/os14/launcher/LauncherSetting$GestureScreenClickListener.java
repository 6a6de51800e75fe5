package com.welrovan.os14.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

/**
 * Opens the gesture sub-screen with the settings toolbar on top.
 */
final class LauncherSetting$GestureScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen gesture;
    final LauncherSetting owner;

    public LauncherSetting$GestureScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.gesture = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.owner.initDialogActionBar(this.gesture);
        // Unconsumed, so the framework still shows the sub-screen.
        return false;
    }
}
