/*
 * Hands the stored theme PreferenceScreen to the owning LauncherSetting's initDialogActionBar
 * whenever that preference is clicked.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

final class LauncherSetting$ThemeScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen theme;
    final LauncherSetting owner;

    public LauncherSetting$ThemeScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.theme = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        this.owner.initDialogActionBar(this.theme);
        // Returning false lets the framework's normal click processing continue after the action
        // bar setup.
        return false;
    }
}
