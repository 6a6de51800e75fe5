package com.welrovan.os14.launcher.setting.pref;

import android.os.Bundle;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import com.welrovan.os14.launcher.R;

/**
 * The app library's settings: whether the launcher offers the app library, the page of app
 * groups after the last home screen page.
 */
public class LibrarySettingActivity extends BaseSettingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        SwitchPreference enable = new SwitchPreference(this);
        enable.setKey("pref_app_library_enable");
        enable.setTitle(R.string.pref_app_library);
        enable.setSummary(R.string.pref_app_library_summary);
        enable.setDefaultValue(true);
        enable.setOnPreferenceClickListener(new DesktopPrefActivity$SettingsClickListener(this, 2));
        screen.addPreference(enable);
        setPreferenceScreen(screen);
    }
}
