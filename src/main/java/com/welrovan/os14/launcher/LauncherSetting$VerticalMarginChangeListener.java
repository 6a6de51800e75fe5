/*
 * Keeps the vertical desktop margin preference's summary in step with the value the user picks.
 */
package com.welrovan.os14.launcher;

import android.preference.Preference;

import com.welrovan.os14.launcher.setting.sub.IconListPreference;

final class LauncherSetting$VerticalMarginChangeListener implements Preference.OnPreferenceChangeListener {
    final LauncherSetting this$0;
    final IconListPreference val$pref_desktop_vertical_margin;

    public LauncherSetting$VerticalMarginChangeListener(LauncherSetting launcherSetting, IconListPreference iconListPreference) {
        this.this$0 = launcherSetting;
        this.val$pref_desktop_vertical_margin = iconListPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        LauncherSetting launcherSetting = this.this$0;
        // The new value is a string index into drawer_margin_entries, the same array the
        // horizontal margin uses, so "0" shows the first entry. A bad index throws.
        String str = launcherSetting.getResources().getStringArray(R.array.drawer_margin_entries)[Integer.parseInt((String) obj)];
        this.val$pref_desktop_vertical_margin.setSummary(str);
        // Returning true lets the preference store the new value.
        return true;
    }
}
