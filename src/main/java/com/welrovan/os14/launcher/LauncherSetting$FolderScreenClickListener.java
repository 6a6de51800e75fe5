/*
 * A folder screen click makes the owning LauncherSetting run initDialogActionBar on the folder
 * PreferenceScreen captured at construction.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

final class LauncherSetting$FolderScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen folder;
    final LauncherSetting owner;

    public LauncherSetting$FolderScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.folder = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        this.owner.initDialogActionBar(this.folder);
        // Returning false reports the click as not handled, so any further framework handling for
        // it still happens.
        return false;
    }
}
