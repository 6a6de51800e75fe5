package com.welrovan.os14.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

/**
 * Opens the about sub-screen with the settings toolbar on top.
 */
final class LauncherSetting$AboutScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen about;
    final LauncherSetting owner;

    public LauncherSetting$AboutScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.about = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.owner.initDialogActionBar(this.about);
        // Unconsumed, so the framework still shows the sub-screen.
        return false;
    }
}
