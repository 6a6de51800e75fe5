package com.welrovan.os14.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.PreferenceStore;
import com.welrovan.os14.launcher.R;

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

    /** Whether the notice about hidden apps shows; on until its box is checked. */
    public static boolean getIsShowHideAppNotice(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_HIDE_APP_NOTICE, true);
    }

    /** The hidden apps (the JSON list of getHideAppsJson); none when it is missing or unreadable. */
    public static java.util.List<com.welrovan.os14.launcher.hideapps.App> getHideApps(Context context) {
        String json = getHideAppsJson(context);
        try {
            java.util.List<com.welrovan.os14.launcher.hideapps.App> apps = json == null ? null
                    : new com.google.gson.Gson().fromJson(json,
                    new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.welrovan.os14.launcher.hideapps.App>>() {
                    }.getType());
            return apps != null ? apps : new java.util.ArrayList<com.welrovan.os14.launcher.hideapps.App>();
        } catch (RuntimeException e) {
            return new java.util.ArrayList<>();
        }
    }

    public static void setNightModeEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pref_night_mode_enable", enable).apply();
    }

    /** The colour laid over the wallpaper on the desktop (pref_desktop_kk_color_wallpaper); 0 is none. */
    public static int getDesktopKKColorWallpaper(Context context) {
        return readInt(context, "pref_desktop_kk_color_wallpaper", 0);
    }

    public static void setDesktopKKColorWallpaper(Context context, int color) {
        putInt(context, "pref_desktop_kk_color_wallpaper", color);
    }

    public static void setFolderBackgroundColor(Context context, int color) {
        putInt(context, "pref_folder_background_color", color);
    }

    public static void setDrawerTransitionAnimation(Context context, String animation) {
        prefs(context).edit().putString("pref_drawer_transition_animation", animation).apply();
    }

    /** The applied theme: its package (read by getThemePackageName), its file and its name. */
    public static void setThemePackageName(Context context, String packageName) {
        prefs(context).edit().putString("pref_theme_package_name", packageName).apply();
    }

    public static void setThemeFileName(Context context, String fileName) {
        prefs(context).edit().putString("pref_theme_file_name", fileName).apply();
    }

    public static void setThemeAppName(Context context, String name) {
        prefs(context).edit().putString("pref_theme_app_name", name).apply();
    }

    /** Set once the launcher has applied the theme it was asked to. */
    public static void setThemeApplyFinish(Context context, boolean finished) {
        prefs(context).edit().putBoolean("pref_theme_apply_finish", finished).apply();
    }

    /** Whether the user has changed the theme; until then the launcher starts the first-run guide. */
    public static boolean getPrefHadChangeTheme(Context context) {
        return prefs(context).getBoolean("pref_had_change_theme", false);
    }

    /** Set once the user has changed the theme at least once. */
    public static void setPrefHadChangeTheme(Context context, boolean changed) {
        prefs(context).edit().putBoolean("pref_had_change_theme", changed).apply();
    }

    /** The apps hidden while the guest mode is on, "package/class;" each; "" when none are set. */
    public static String getCommonSetHiddenAppsForGuestMode(Context context) {
        return prefs(context).getString("pref_common_set_hidden_apps_for_guest_mode", "");
    }

    public static boolean getCommonEnableGuestMode(Context context) {
        return prefs(context).getBoolean("pref_common_enable_guest_mode", false);
    }

    // ---- for LS

    private static int readInt(Context context, String key, int def) {
        Object value = prefs(context).getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    private static float readFloat(Context context, String key, float def) {
        Object value = prefs(context).getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat((String) value);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    private static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    /** Night mode of the launcher's own screens. */
    public static Boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    /** The control center over other apps (the settings' switch of that key). */
    public static boolean getControlCenterEnable(Context context) {
        return prefs(context).getBoolean("pref_enable_control_center", false);
    }

    /** Whether the control-center settings are opened for the first time (their guide is due). */
    public static boolean getIsFirstToControlSetting(Context context) {
        return prefs(context).getBoolean("pref_is_first_to_control_setting", true);
    }

    public static void setIsFirstToControlSetting(Context context, boolean first) {
        prefs(context).edit().putBoolean("pref_is_first_to_control_setting", first).apply();
    }

    public static int getDesktopGridRow(Context context) {
        return readInt(context, "pref_desktop_grid_row", 6);
    }

    public static void setDesktopGridRow(Context context, int rows) {
        putInt(context, "pref_desktop_grid_row", rows);
    }

    public static int getDesktopGridColumn(Context context) {
        return readInt(context, "pref_desktop_grid_column", 4);
    }

    public static void setDesktopGridColumn(Context context, int columns) {
        putInt(context, "pref_desktop_grid_column", columns);
    }

    public static int getMaxFolderGridRow(Context context) {
        return readInt(context, "pref_max_folder_grid_row", 3);
    }

    public static void setMaxFolderGridRow(Context context, int rows) {
        putInt(context, "pref_max_folder_grid_row", rows);
    }

    public static int getMaxFolderGridColumn(Context context) {
        return readInt(context, "pref_max_folder_grid_column", 3);
    }

    public static void setMaxFolderGridColumn(Context context, int columns) {
        putInt(context, "pref_max_folder_grid_column", columns);
    }

    public static boolean getDesktopHideNotificationBar(Context context) {
        return prefs(context).getBoolean("pref_desktop_hide_notification_bar",
                context.getResources().getBoolean(R.bool.default_pref_desktop_hide_notification_bar));
    }

    public static void setDesktopHideIconLabel(Context context, boolean hide) {
        prefs(context).edit().putBoolean("pref_desktop_hide_icon_label", hide).apply();
    }

    /** The desktop's side margin, an index into the margin entries. */
    public static int getDesktopHorizontalMargin(Context context) {
        return readInt(context, "pref_desktop_horizontal_margin", 0);
    }

    /** The desktop's top and bottom margin, an index into the margin entries. */
    public static int getDesktopVerticalMargin(Context context) {
        return readInt(context, "pref_desktop_vertical_margin", 0);
    }

    /** Scales and text sizes are factors: 1.0 is the normal size. */
    public static float getDesktopIconScale(Context context) {
        return readFloat(context, "pref_desktop_icon_scale", 1.0f);
    }

    public static void setDesktopIconScale(Context context, float scale) {
        putFloat(context, "pref_desktop_icon_scale", scale);
    }

    public static float getDesktopTextSize(Context context) {
        return readFloat(context, "pref_desktop_text_size", 1.0f);
    }

    public static void setDesktopTextSize(Context context, float size) {
        putFloat(context, "pref_desktop_text_size", size);
    }

    public static float getDockIconSize(Context context) {
        return readFloat(context, "pref_dock_icon_size", 1.0f);
    }

    public static void setDockIconSize(Context context, float size) {
        putFloat(context, "pref_dock_icon_size", size);
    }

    public static float getFolderIconScale(Context context) {
        return readFloat(context, "pref_folder_icon_scale", 1.0f);
    }

    public static void setFolderIconScale(Context context, float scale) {
        putFloat(context, "pref_folder_icon_scale", scale);
    }

    public static float getFolderTextSize(Context context) {
        return readFloat(context, "pref_folder_text_size", 1.0f);
    }

    public static void setFolderTextSize(Context context, float size) {
        putFloat(context, "pref_folder_text_size", size);
    }

    /** The folder preview style, an index into the style entries (6: no background). */
    public static int getFolderPreviewStyle(Context context) {
        return readInt(context, "pref_key_folder_preview_style", 0);
    }

    public static boolean getShowDockAppLabel(Context context) {
        return prefs(context).getBoolean("pref_dock_show_label",
                context.getResources().getBoolean(R.bool.default_pref_dock_show_label));
    }

    /** The name of the applied icon theme. */
    public static String getThemeAppName(Context context) {
        String name = prefs(context).getString("pref_theme_app_name", null);
        return name != null ? name : context.getString(R.string.pref_icon_theme_default);
    }

    /** Marks the drawer's folders as changed, so the launcher loads them again. */
    public static void setDrawerFolderChange(Context context) {
        prefs(context).edit().putBoolean("pref_drawer_folder_change", true).apply();
    }

    /** The hidden apps, a JSON list; commitNow writes it before returning. */
    public static void setHideAppsJson(Context context, String json, boolean commitNow) {
        SharedPreferences.Editor editor = prefs(context).edit().putString("pref_hide_apps_json", json);
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** The app picked for a badge or gesture, "package;class;title;", under the given key; "": none. */
    public static String getNotificationAppsPkg(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setNotificationAppsPkg(Context context, String app, String key) {
        prefs(context).edit().putString(key, app).apply();
    }

    /** The shortcut a gesture opens, an intent URI, under the gesture's key plus "_shortcut". */
    public static String getShortcutIntent(Context context, String key) {
        return prefs(context).getString(key + "_shortcut", null);
    }

    public static void setShortcutIntent(Context context, String key, String intentUri) {
        prefs(context).edit().putString(key + "_shortcut", intentUri).apply();
    }

    /** The action of a gesture (an index into the gesture actions), under the gesture's key. */
    public static void setGuestureAction(Context context, String key, int action) {
        putInt(context, key, action);
    }

    public static int getGuestureSwipeDown(Context context) {
        return readInt(context, "pref_guesture_swipe_down", 0);
    }

    public static int getGuestureSwipeUp(Context context) {
        return readInt(context, "pref_guesture_swipe_up", 0);
    }

    public static int getGuesturePinchIn(Context context) {
        return readInt(context, "pref_guesture_pinch_in", 0);
    }

    public static int getGuesturePinchOut(Context context) {
        return readInt(context, "pref_guesture_pinch_out", 0);
    }

    public static int getGuestureDesktopDoubleTap(Context context) {
        return readInt(context, "pref_guesture_desktop_double_tap", 0);
    }

    public static int getGuestureTwoFingersUp(Context context) {
        return readInt(context, "pref_guesture_two_fingers_up", 0);
    }

    public static int getGuestureTwoFingersDown(Context context) {
        return readInt(context, "pref_guesture_two_fingers_down", 0);
    }

    public static int getGuestureTwoFingersRotateCCW(Context context) {
        return readInt(context, "pref_guesture_two_fingers_rotate_ccw", 0);
    }

    public static int getGuestureTwoFingersRotateCW(Context context) {
        return readInt(context, "pref_guesture_two_fingers_rotate_cw", 0);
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

    /** The hidden apps, a JSON list of hideapps.App; an empty list when none were hidden yet. */
    public static String getHideAppsJson(Context context) {
        return prefs(context).getString("pref_hide_apps_json", "[]");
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

    public static boolean getIsShowTeachingView(Context context) {
        return prefs(context).getBoolean("pref_is_show_teaching_view", false);
    }

    public static void setShowSearchBar(Context context, boolean show) {
        prefs(context).edit().putBoolean("pref_persistent_search_bar", show).apply();
    }

    /** Stores the launcher model at once; the launcher takes it on its next start. */
    public static void switchLauncherModel(Context context, String model) {
        prefs(context).edit().putString(KEY_LAUNCHER_MODEL, model).commit();
    }

    /** Whether apps installed later get an icon on the home screen. */
    public static boolean getAddNewAppsIconToDesktop(Context context) {
        return prefs(context).getBoolean("pref_add_new_apps_icon_to_desktop",
                context.getResources().getBoolean(R.bool.default_pref_add_new_apps_icon_to_desktop));
    }

    public static boolean getDesktopHideIconLabel(Context context) {
        return prefs(context).getBoolean("pref_desktop_hide_icon_label",
                context.getResources().getBoolean(R.bool.default_pref_desktop_hide_icon_label));
    }

    /** Whether the launcher offers the app library (the switch of LibrarySettingActivity). */
    public static void setAppLibraryEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pref_app_library_enable", enable).apply();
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

    /** The shortcuts as setNotificationToolbarMore stored them; "" before any were stored. */
    public static String getNotificationToolbarMore(Context context) {
        return prefs(context).getString(KEY_NOTIFICATION_TOOLBAR_MORE, "");
    }

    public static void setCommonEnableNotificationToolbar(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLE_NOTIFICATION_TOOLBAR, enabled).apply();
    }

    /** Whether the notification toolbar is on. */
    public static boolean getCommonEnableNotificationToolbar(Context context) {
        return prefs(context).getBoolean(KEY_ENABLE_NOTIFICATION_TOOLBAR, false);
    }

    // ---- for W
    /** The package of the applied theme, or null before any theme was applied. */
    public static String getThemePackageName(Context context) {
        return prefs(context).getString("pref_theme_package_name", null);
    }

    /** The colour of the desktop's icon labels. */
    public static int getDesktopIconLabelColor(Context context) {
        return prefs(context).getInt("pref_desktop_icon_label_color",
                context.getResources().getInteger(R.integer.default_pref_desktop_icon_label_color));
    }

    /** Whether labels are drawn with a shadow. */
    public static boolean getDesktopEnableFontShadows(Context context) {
        return prefs(context).getBoolean("pref_theme_enable_font_shadows",
                context.getResources().getBoolean(R.bool.default_pref_theme_enable_font_shadows));
    }

}
