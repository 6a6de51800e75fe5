package com.welrovan.os14.launcher;

import android.preference.Preference;

import com.welrovan.os14.launcher.setting.sub.CustomSwitchPreference;

/**
 * The notification-center switch. The panel is drawn over other apps, so turning it on needs the
 * overlay permission: without it the switch stays off, the permission is asked for, and the
 * switch is ticked once it is granted (LauncherSetting's onResume and onActivityResult).
 */
final class LauncherSetting$NotificationCenterSwitchListener implements Preference.OnPreferenceChangeListener {
    final LauncherSetting owner;
    final CustomSwitchPreference enableNotificationCenter;

    public LauncherSetting$NotificationCenterSwitchListener(LauncherSetting owner, CustomSwitchPreference enableNotificationCenter) {
        this.owner = owner;
        this.enableNotificationCenter = enableNotificationCenter;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (Boolean.TRUE.equals(newValue) && LauncherSetting.showDrawOverPermissionDialogTips(owner)) {
            owner.tempPreference = enableNotificationCenter;
            return false;
        }
        return true;
    }
}
