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

    // ---- for LSX
    /** The unlock pattern, the cells drawn as digits 0 to 8 in order; empty when none is set. */
    public static String getCommonChangeUnlockPattern(Context context) {
        return prefs(context).getString("pref_common_change_unlock_pattern", "");
    }

    /** Whether the hidden apps open only after the unlock pattern is drawn. */
    public static boolean getCommonLockHiddenApp(Context context) {
        return prefs(context).getBoolean("pref_common_lock_hidden_app", false);
    }

    /** The hidden apps, a JSON list of hideapps.App; null when none were hidden yet. */
    public static String getHideAppsJson(Context context) {
        return prefs(context).getString("pref_hide_apps_json", null);
    }

    /** Whether hidden apps are also left out of the app pickers, not only off the home screen. */
    public static boolean getPrefHideAppsIsSystemWide(Context context) {
        return prefs(context).getBoolean("pref_hide_apps_is_system_wide", false);
    }

    public static void setPrefHideAppsIsSystemWide(Context context, boolean systemWide) {
        prefs(context).edit().putBoolean("pref_hide_apps_is_system_wide", systemWide).apply();
    }

    /** The label font, the save string of the font list's SelfFontBean. */
    public static String getThemeSelectFont(Context context) {
        return prefs(context).getString("pref_theme_select_font", null);
    }

    public static void setThemeSelectFont(Context context, String font) {
        prefs(context).edit().putString("pref_theme_select_font", font).apply();
    }

    public static void setDesktopStatusDarkIcon(Context context, boolean dark) {
        prefs(context).edit().putBoolean("pref_desktop_status_dark_icon", dark).apply();
    }

    /** Whether the launcher shows its how-to pages on the next start. */
    public static void setIsShowTeachingView(Context context, boolean show) {
        prefs(context).edit().putBoolean("pref_is_show_teaching_view", show).apply();
    }

    public static void setShowSearchBar(Context context, boolean show) {
        prefs(context).edit().putBoolean("pref_persistent_search_bar", show).apply();
    }

    /** Stores the launcher model at once; the launcher takes it on its next start. */
    public static void switchLauncherModel(Context context, String model) {
        prefs(context).edit().putString(KEY_LAUNCHER_MODEL, model).commit();
    }
}
