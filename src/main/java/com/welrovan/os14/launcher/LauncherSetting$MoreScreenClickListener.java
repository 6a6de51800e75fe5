package com.welrovan.os14.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

/**
 * Opens the more sub-screen with the settings toolbar on top.
 */
final class LauncherSetting$MoreScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen more;
    final LauncherSetting owner;

    public LauncherSetting$MoreScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.more = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.owner.initDialogActionBar(this.more);
        // Unconsumed, so the framework still shows the sub-screen.
        return false;
    }
}
