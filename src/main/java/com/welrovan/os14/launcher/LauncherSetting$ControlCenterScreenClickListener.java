/*
 * Handles clicks on the control center entry by passing the PreferenceScreen it was constructed
 * with to the owner's initDialogActionBar.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

final class LauncherSetting$ControlCenterScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen controlCenter;
    final LauncherSetting owner;

    public LauncherSetting$ControlCenterScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.controlCenter = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        this.owner.initDialogActionBar(this.controlCenter);
        // False leaves the click unconsumed, so the preference framework continues with its own
        // handling of the click afterwards.
        return false;
    }
}
