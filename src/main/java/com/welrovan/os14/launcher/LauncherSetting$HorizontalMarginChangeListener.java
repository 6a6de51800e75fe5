/*
 * Keeps the horizontal desktop margin preference's summary in step with the value the user picks.
 */
package com.welrovan.os14.launcher;

import android.preference.Preference;

import com.welrovan.os14.launcher.setting.sub.IconListPreference;

final class LauncherSetting$HorizontalMarginChangeListener implements Preference.OnPreferenceChangeListener {
    final LauncherSetting this$0;
    final IconListPreference val$pref_desktop_horizontal_margin;

    public LauncherSetting$HorizontalMarginChangeListener(LauncherSetting launcherSetting, IconListPreference iconListPreference) {
        this.this$0 = launcherSetting;
        this.val$pref_desktop_horizontal_margin = iconListPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        LauncherSetting launcherSetting = this.this$0;
        // The new value arrives as a string index into drawer_margin_entries, so "2" shows the
        // third entry. A non-numeric or out-of-range value throws here instead of being ignored.
        String str = launcherSetting.getResources().getStringArray(R.array.drawer_margin_entries)[Integer.parseInt((String) obj)];
        this.val$pref_desktop_horizontal_margin.setSummary(str);
        // Returning true lets the preference store the new value.
        return true;
    }
}
