package com.welrovan.os14.launcher;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;

import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

/**
 * The app lock's settings: whether the hidden apps open only after the unlock pattern is drawn.
 */
public class AppLockPrefActivity extends BaseSettingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        CheckBoxPreference lockHidden = new CheckBoxPreference(this);
        // The key SettingData.getCommonLockHiddenApp reads.
        lockHidden.setKey("pref_common_lock_hidden_app");
        lockHidden.setTitle(R.string.pref_lock_hidden_apps);
        lockHidden.setSummary(R.string.pref_lock_hidden_apps_summary);
        lockHidden.setDefaultValue(false);
        screen.addPreference(lockHidden);
        setPreferenceScreen(screen);
    }
}
