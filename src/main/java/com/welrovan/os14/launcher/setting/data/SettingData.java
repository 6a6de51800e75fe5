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

    // ---- for D4
    private static final String KEY_WIDGET_CLOCK_THEME = "pref_widget_clock_theme_key";
    private static final String KEY_NOTIFICATION_TOOLBAR_MORE = "pref_notification_toolbar_more";
    private static final String KEY_ENABLE_NOTIFICATION_TOOLBAR = "pref_common_enable_notification_toolbar";

    /** The theme of the clock widgets. */
    public static void setWidgetClockThemeKey(Context context, String themeKey) {
        prefs(context).edit().putString(KEY_WIDGET_CLOCK_THEME, themeKey).apply();
    }

    /**
     * The notification toolbar's shortcuts, "1" (shown) or "0" for all apps, Wi-Fi, data, battery
     * and boost, each followed by ";".
     */
    public static void setNotificationToolbarMore(Context context, String value) {
        prefs(context).edit().putString(KEY_NOTIFICATION_TOOLBAR_MORE, value).apply();
    }

    /** Whether the notification toolbar is on. */
    public static boolean getCommonEnableNotificationToolbar(Context context) {
        return prefs(context).getBoolean(KEY_ENABLE_NOTIFICATION_TOOLBAR, false);
    }
}
