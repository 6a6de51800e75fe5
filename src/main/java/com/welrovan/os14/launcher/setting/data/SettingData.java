package com.welrovan.os14.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.PreferenceStore;

/**
 * Static access to the launcher settings. They live in the app's default preferences file
 * ({@link PreferenceStore#getPrefsName}), the file that the settings screens and
 * LauncherProvider.preSetDefaultPreferences write.
 */
public final class SettingData {
    /** The list preference of the settings screen that picks the launcher model. */
    private static final String KEY_LAUNCHER_MODEL = "pref_launcher_model";
    /** This launcher's own look is the iOS model, so it is the model until another is picked. */
    private static final String DEFAULT_LAUNCHER_MODEL = "launcher_model_ios";
    private static final String KEY_SHOW_HIDE_APP_NOTICE = "pref_show_hide_app_notice";

    private SettingData() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PreferenceStore.getPrefsName(context), Context.MODE_PRIVATE);
    }

    /**
     * One of "launcher_model_ios", "launcher_model_s10", "launcher_model_normal",
     * "launcher_model_normal_heart" or "launcher_model_normal_circle".
     */
    public static String getLauncherModel(Context context) {
        return prefs(context).getString(KEY_LAUNCHER_MODEL, DEFAULT_LAUNCHER_MODEL);
    }

    /** Whether the notice about hidden apps is shown again. */
    public static void setIsShowHideAppNotice(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIDE_APP_NOTICE, show).apply();
    }

    // ---- for W
    /** The package of the applied theme, or null before any theme was applied. */
    public static String getThemePackageName(Context context) {
        return prefs(context).getString("pref_theme_package_name", null);
    }

    /** Whether the launcher's night (dark) mode is on; off until turned on. */
    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode", false);
    }
}
