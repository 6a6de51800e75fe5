/*
 * Clicking the notification center entry triggers the owner's initDialogActionBar for that stored
 * PreferenceScreen, keeping its dialog set up the same way as the other settings screens.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

final class LauncherSetting$NotificationCenterScreenClickListener implements Preference.OnPreferenceClickListener {
    final PreferenceScreen notificationCenter;
    final LauncherSetting owner;

    public LauncherSetting$NotificationCenterScreenClickListener(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.owner = launcherSetting;
        this.notificationCenter = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
        this.owner.initDialogActionBar(this.notificationCenter);
        // A false result leaves the click unconsumed, so the framework continues its usual
        // processing.
        return false;
    }
}
