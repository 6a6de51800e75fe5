/*
 * Click listener for the desktop screen that has the owning LauncherSetting initialise the dialog
 * action bar of the stored desktop PreferenceScreen.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

final class LauncherSetting$DesktopScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen desktop;
    final LauncherSetting owner;

    public LauncherSetting$DesktopScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.desktop = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        this.owner.initDialogActionBar(this.desktop);
        // Returning false keeps the click unconsumed, so later framework click handling is not
        // suppressed.
        return false;
    }
}
