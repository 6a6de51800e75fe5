/*
 * Click listener for the grid-size preference that takes no action and returns false, leaving the
 * click to the preference's default handling; DesktopPrefActivity refreshes that preference's
 * summary in onResume.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.welrovan.os14.launcher.LauncherSetting;

final class DesktopPrefActivity$GridSizeClickListener implements Preference.OnPreferenceClickListener
{
    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
        return false;
    }

    public DesktopPrefActivity$GridSizeClickListener() {
    }
}
