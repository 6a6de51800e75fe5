package com.welrovan.os14.launcher.setting.pref;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;

import com.welrovan.os14.launcher.R;

/**
 * The display settings: night mode, the dark look of the launcher's screens. The settings screen
 * that opened it starts again when it closes, so that a change shows there too.
 */
public class DisplayPreActivity extends BaseSettingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        CheckBoxPreference nightMode = new CheckBoxPreference(this);
        // The key SettingData.getNightModeEnable reads.
        nightMode.setKey("pref_night_mode_enable");
        nightMode.setTitle(R.string.pref_night_mode);
        nightMode.setSummary(R.string.pref_night_mode_summary);
        nightMode.setDefaultValue(false);
        // This screen takes the new look at once.
        nightMode.setOnPreferenceChangeListener((preference, value) -> {
            getWindow().getDecorView().post(this::recreate);
            return true;
        });
        screen.addPreference(nightMode);
        setPreferenceScreen(screen);
    }
}
