/*
 * Builds the dock background screen in code instead of from XML. It has a single list preference
 * stored under "pref_dock_bg_style", and its labels and stored values come from two array
 * resources.
 */
package com.welrovan.os14.launcher.setting.dock;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

/**
 * The dock's background: none, light, dark or a blur of the wallpaper.
 */
public class DockBgSettingActivity extends BaseSettingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        ListPreference style = new ListPreference(this);
        style.setKey("pref_dock_bg_style");
        style.setTitle(R.string.pref_dock_bg_style);
        style.setDialogTitle(R.string.pref_dock_bg_style);
        style.setEntries(R.array.dock_bg_style_entries);
        style.setEntryValues(R.array.dock_bg_style_values);
        // This default is used while nothing is stored under the key yet. It should match one of
        // the stored values, so that an entry can be shown.
        style.setDefaultValue("blur");
        // ListPreference fills "%s" with the label of the current choice, so the summary follows
        // the selection.
        style.setSummary("%s");
        screen.addPreference(style);
        setPreferenceScreen(screen);
    }
}
