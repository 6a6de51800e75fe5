/*
 * Gathers static helpers for the calendar widgets. Five factory methods build a
 * LauncherAppWidgetInfo for a provider class. Four methods read, write or remove per-widget type
 * and category strings in the private preferences file "widget_cfg_pref_name". Each key is a
 * prefix followed by the integer argument, so every widget id keeps its own entries. The type
 * reader and both writers also call Analytics.instance.logEvent and
 * MultiTargetDelegate.broadcastV.
 */
package com.welrovan.os14.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.welrovan.os14.launcher.LauncherAppWidgetInfo;

import unnamed.Analytics;
import unnamed.MultiTargetDelegate;

public abstract class CalendarWidgets {

    /**
     * The component pairs the launcher package name with the class's full name, and -2 is passed
     * as the first constructor argument. The four create methods that follow have the same body,
     * and the calendar providers call createWidgetInfo.
     */
    public static LauncherAppWidgetInfo createLauncherWidgetInfo(Class clazz) {
        ComponentName componentName = new ComponentName("com.welrovan.os14.launcher", clazz.getName());
        LauncherAppWidgetInfo launcherAppWidgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        return launcherAppWidgetInfo;
    }

    public static LauncherAppWidgetInfo createAppWidgetInfo(Class clazz) {
        ComponentName componentName = new ComponentName("com.welrovan.os14.launcher", clazz.getName());
        LauncherAppWidgetInfo launcherAppWidgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        return launcherAppWidgetInfo;
    }

    public static LauncherAppWidgetInfo createComponentWidgetInfo(Class clazz) {
        ComponentName componentName = new ComponentName("com.welrovan.os14.launcher", clazz.getName());
        LauncherAppWidgetInfo launcherAppWidgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        return launcherAppWidgetInfo;
    }

    public static LauncherAppWidgetInfo createHostWidgetInfo(Class clazz) {
        ComponentName componentName = new ComponentName("com.welrovan.os14.launcher", clazz.getName());
        LauncherAppWidgetInfo launcherAppWidgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        return launcherAppWidgetInfo;
    }

    public static LauncherAppWidgetInfo createWidgetInfo(Class clazz) {
        ComponentName componentName = new ComponentName("com.welrovan.os14.launcher", clazz.getName());
        LauncherAppWidgetInfo launcherAppWidgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        return launcherAppWidgetInfo;
    }

    /**
     * Returns the saved type for widget id i, or the empty string when none was stored. The type
     * prefix has no underscore before the id, so id 7 reads "pref_widget_type7".
     */
    public static String getWidgetType(Context context, int i) {
        String str = "";
        String widgetType = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).getString("pref_widget_type" + i, str);
        Analytics.instance.logEvent("\u6d4b\u8bd5");
        MultiTargetDelegate.broadcastV();
        return widgetType;
    }

    public static void removeWidgetCategory(Context context, int i) {
        SharedPreferences widgetConfigPrefs = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE);
        // The category prefix does end in an underscore, so id 7 removes "pref_widget_category_7".
        // commit writes synchronously on the calling thread, and removing a key that is absent
        // leaves the file unchanged.
        widgetConfigPrefs.edit().remove("pref_widget_category_" + i).commit();
    }

    public static void removeWidgetType(Context context, int i) {
        SharedPreferences widgetConfigPrefs = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE);
        widgetConfigPrefs.edit().remove("pref_widget_type" + i).commit();
    }

    public static void setWidgetCategory(Context context, int i, String str) {
        SharedPreferences widgetConfigPrefs = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = widgetConfigPrefs.edit();
        Analytics.instance.logEvent("\u6d4b\u8bd5");
        MultiTargetDelegate.broadcastV();
        // putString replaces any earlier value under the same key, so a second call for the same
        // id keeps only the last string.
        editor.putString("pref_widget_category_" + i, str).commit();
    }

    public static void setWidgetType(Context context, int i, String str) {
        SharedPreferences widgetConfigPrefs = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = widgetConfigPrefs.edit();
        Analytics.instance.logEvent("\u6d4b\u8bd5");
        MultiTargetDelegate.broadcastV();
        // This writes the same key that getWidgetType reads, so a type saved here for id i is what
        // getWidgetType later returns for i.
        editor.putString("pref_widget_type" + i, str).commit();
    }
}
