/*
 * Sets up the dialog action bar for the dock PreferenceScreen by delegating to the owning
 * LauncherSetting whenever the dock entry is clicked.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

final class LauncherSetting$DockScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen dock;
    final LauncherSetting owner;

    public LauncherSetting$DockScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.dock = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        this.owner.initDialogActionBar(this.dock);
        // Not consuming the click by returning false lets the framework's remaining click handling
        // proceed.
        return false;
    }
}
