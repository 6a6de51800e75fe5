package com.welrovan.os14.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.preference.Preference;
import android.provider.Settings;

import com.welrovan.os14.launcher.setting.sub.CustomSwitchPreference;
import com.welrovan.os14.launcher.setting.sub.IconListPreference;

/**
 * Change listener for three rows. Type 0: the control center inside the launcher, which turns the
 * system-wide one off. Type 1: the folder preview style; style 6 has no background to choose.
 * Type 2: the default-launcher switch, which opens the system's home-app choice.
 */
final class LauncherSetting$RowChangeListener implements Preference.OnPreferenceChangeListener {
    public final int type;
    final LauncherSetting owner;

    public LauncherSetting$RowChangeListener(LauncherSetting owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (type) {
            case 0: {
                CustomSwitchPreference systemWide = LauncherSetting.getPrefEnableControlCenter(owner);
                if (Boolean.TRUE.equals(newValue) && systemWide != null && systemWide.isChecked()) {
                    systemWide.setChecked(false);
                }
                return true;
            }
            case 1: {
                IconListPreference background = LauncherSetting.getPrefKeyFolderPreviewBackground(owner);
                if (background != null) {
                    background.setEnabled(!"6".equals(String.valueOf(newValue)));
                }
                return true;
            }
            default: {
                // The switch follows the system's choice: the summary and the tick are read again
                // when the screen resumes. A cancelled choice unticks it (request 2101).
                LauncherSetting.setUpdataDefaultLauncherSummarry(owner, true);
                Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
                try {
                    owner.startActivityForResult(intent, 2101);
                } catch (ActivityNotFoundException e) {
                    owner.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 2101);
                }
                return false;
            }
        }
    }
}
