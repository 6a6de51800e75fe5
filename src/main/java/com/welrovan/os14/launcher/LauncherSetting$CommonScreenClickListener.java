/*
 * When its preference is clicked, asks the owning LauncherSetting to set up the dialog action bar
 * for the common PreferenceScreen it was built with.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

final class LauncherSetting$CommonScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen common;
    final LauncherSetting owner;

    public LauncherSetting$CommonScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.common = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        this.owner.initDialogActionBar(this.common);
        // Returning false marks the click as not consumed, so the framework's later click handling
        // still runs after the action bar setup.
        return false;
    }
}
