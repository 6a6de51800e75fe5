/*
 * Keeps the vertical-margin list preference's summary in step with the user's choice: on each
 * change it shows the entry of drawer_desktop_margin_values at the chosen index.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.sub.IconListPreference;

final class DesktopPrefActivity$VerticalMarginChangeListener implements Preference.OnPreferenceChangeListener
{
    final DesktopPrefActivity val$this$0;
    final IconListPreference val$pref_desktop_vertical_margin;

    public DesktopPrefActivity$VerticalMarginChangeListener(final DesktopPrefActivity this$0, final IconListPreference pref_desktop_vertical_margin) {
        this.val$pref_desktop_vertical_margin = pref_desktop_vertical_margin;
        this.val$this$0 = this$0;
    }

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object o) {
        CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
        // The new value must be a decimal string that indexes the array. For example, "1" shows
        // element 1, while a non-numeric or out-of-range value throws.
        this.val$pref_desktop_vertical_margin.setSummary(this.val$this$0.getResources().getStringArray(R.array.drawer_desktop_margin_values)[Integer.parseInt((String)o)]);
        // Returning true lets the preference store the new value.
        return true;
    }
}
