/*
 * Intercepts changes to the launcher model preference and asks for confirmation first. It uses a
 * dialog themed by ThemeStore, whose positive button hands the new value to
 * RestartConfirmListener, together with this listener so it can be put back later.
 */
package com.welrovan.os14.launcher;

import android.preference.Preference;

import unnamed.ConfirmDialogBuilder;
import unnamed.ThemeStore;

final class LauncherSetting$LauncherModelPrefChangeListener implements Preference.OnPreferenceChangeListener {
    final LauncherSetting this$0;

    public LauncherSetting$LauncherModelPrefChangeListener(LauncherSetting launcherSetting) {
        this.this$0 = launcherSetting;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        LauncherSetting launcherSetting = this.this$0;
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.this$0, ThemeStore.getDialogTheme(launcherSetting));
        confirmDialogBuilder.setTitle(R.string.prefer_launcher_model_restart_launcher_title);
        confirmDialogBuilder.setMessage(R.string.prefer_launcher_model_restart_launcher_content);
        confirmDialogBuilder.setPositiveButton(R.string.menu_settings, new LauncherSetting$LauncherModelPrefChangeListener$RestartConfirmListener(this, obj, this)).setNegativeButton(R.string.dialog_cancel, null).show();
        // Returning false rejects the change for now, so the preference keeps its old value unless
        // the user confirms; cancel has no listener and changes nothing.
        return false;
    }
}
