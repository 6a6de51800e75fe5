/*
 * Runs when the user confirms the launcher-model restart dialog. It marks the launcher for
 * restart, switches the stored model through SettingData and then sets the list preference to the
 * new value. The change listener passed in is removed around setValue and put back afterwards, so
 * it stays out of this programmatic update.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;
import android.preference.Preference;
import android.text.TextUtils;

import com.welrovan.os14.launcher.setting.data.SettingData;

final class LauncherSetting$LauncherModelPrefChangeListener$RestartConfirmListener implements DialogInterface.OnClickListener {
    final LauncherSetting$LauncherModelPrefChangeListener this$1;
    final Object val$newValue;
    final Preference.OnPreferenceChangeListener val$listener;

    public LauncherSetting$LauncherModelPrefChangeListener$RestartConfirmListener(LauncherSetting$LauncherModelPrefChangeListener listener, Object obj, Preference.OnPreferenceChangeListener onPreferenceChangeListener) {
        this.this$1 = listener;
        this.val$newValue = obj;
        this.val$listener = onPreferenceChangeListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting launcherSetting = this.this$1.this$0;
        // The new value must be a String; any other type throws ClassCastException before anything
        // is changed.
        String str = (String) this.val$newValue;
        // the outcome of these comparisons is not used
        if (!TextUtils.equals(str, "launcher_model_normal") && !TextUtils.equals(str, "launcher_model_normal_heart") && !TextUtils.equals(str, "launcher_model_normal_circle") && !TextUtils.equals(str, "launcher_model_s10")) {
            TextUtils.equals(str, "launcher_model_ios");
        }
        // The static restart flag is raised before the model switch and the preference update.
        LauncherSetting.mRestartLauncher = true;
        SettingData.switchLauncherModel(launcherSetting, str);
        launcherSetting.pref_launcher_model.setOnPreferenceChangeListener(null);
        launcherSetting.pref_launcher_model.setValue(str);
        // val$listener is the LauncherModelPrefChangeListener that built this object, so restoring
        // it brings back confirm-before-change for the next pick.
        launcherSetting.pref_launcher_model.setOnPreferenceChangeListener(this.val$listener);
    }
}
