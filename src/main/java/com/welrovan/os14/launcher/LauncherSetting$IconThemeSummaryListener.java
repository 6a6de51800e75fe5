package com.welrovan.os14.launcher;

import android.view.View;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.sub.CustomPreference;

/**
 * Keeps the icon-theme row's summary on the applied theme each time the row is shown (a theme may
 * have been applied from the store meanwhile).
 */
final class LauncherSetting$IconThemeSummaryListener implements CustomPreference.OnPreferenceVisibleListener {
    final LauncherSetting owner;

    public LauncherSetting$IconThemeSummaryListener(LauncherSetting owner) {
        this.owner = owner;
    }

    @Override
    public final void onPreferenceVisible(CustomPreference preference, View view) {
        CustomPreference iconTheme = LauncherSetting.getPrefIconTheme(owner);
        if (iconTheme != null) {
            // setSummary rebinds the row only when the text changes.
            iconTheme.setSummary(SettingData.getThemeAppName(owner));
        }
    }
}
