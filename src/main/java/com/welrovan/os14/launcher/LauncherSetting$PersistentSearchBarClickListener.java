/*
 * Copies the checked state of the persistent search bar checkbox into SettingData each time the
 * row is clicked.
 */
package com.welrovan.os14.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.welrovan.os14.launcher.setting.data.SettingData;

final class LauncherSetting$PersistentSearchBarClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting this$0;
    final CheckBoxPreference val$pref_persistent_search_bar;

    public LauncherSetting$PersistentSearchBarClickListener(LauncherSetting launcherSetting, CheckBoxPreference checkBoxPreference) {
        this.this$0 = launcherSetting;
        this.val$pref_persistent_search_bar = checkBoxPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The checkbox state is read when the click arrives and stored as is; both branches write
        // the same flag, only with opposite values.
        if (this.val$pref_persistent_search_bar.isChecked()) {
            SettingData.setShowSearchBar(this.this$0, true);
        } else {
            SettingData.setShowSearchBar(this.this$0, false);
        }
        // Returning false leaves any further click handling to the preference itself.
        return false;
    }
}
