/*
 * Groups unrelated static helpers for a launcher: turning a SelfFontBean into a FontEntry with
 * defaults, encoding a CornerConfig as text, building a Gmail labels content URI, reading
 * per-widget super-folder settings, and saving a widget's category, type and function category.
 * Per-widget settings are keyed by a base name plus the widget id. Rotate and shove begin/end
 * callbacks are left abstract for subclasses.
 */
package com.welrovan.os14.launcher.gmail;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.os14.launcher.data.SelfFontBean;
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity;
import com.welrovan.os14.launcher.folder.SuperFolderBgItem;
import com.welrovan.os14.launcher.gesture.RotateGestureDetector;
import com.welrovan.os14.launcher.gesture.ShoveGestureDetector;
import com.welrovan.os14.launcher.icon.CornerConfig;
import com.welrovan.os14.launcher.widget.CalendarWidgets;
import com.welrovan.os14.launcher.widget.WidgetConfigUtils;
import com.welrovan.theme.font.model.FontEntry;

import unnamed.Analytics;
import unnamed.MultiTargetDelegate;
import unnamed.PreferenceStore;
import unnamed.StringChecks;
import unnamed.WidgetConfigPrefs;

public abstract class GmailContract$Labels {

    public abstract void onRotateBegin(RotateGestureDetector detector);
    public abstract void onRotateEnd(RotateGestureDetector detector);
    public abstract void onShoveBegin(ShoveGestureDetector detector);
    public abstract void onShoveEnd(ShoveGestureDetector detector);

    /**
     * Substitutes "DEFAULT" for a null font name, used as both name and display name, and "NORMAL"
     * for a null style; package name and show string pass through unchanged. Example: an mFontPath
     * of "null" or "  " gives a null fontPath.
     */
    public static final FontEntry _access$toFontEntry(SelfFontBean bean) {
        String mFontName = bean.mFontName;
        String name = mFontName == null ? "DEFAULT" : mFontName;
        String displayName = mFontName == null ? "DEFAULT" : mFontName;
        String mStyle = bean.mStyle;
        String style = mStyle == null ? "NORMAL" : mStyle;
        String mPackageName = bean.mPackageName;
        // Blank paths and the literal "null" are treated as missing
        String mPackagePath = bean.mPackagePath;
        String packagePath = mPackagePath != null && !StringChecks.isBlank(mPackagePath) && !mPackagePath.equals("null") ? mPackagePath : null;
        String mFontPath = bean.mFontPath;
        String fontPath = mFontPath != null && !StringChecks.isBlank(mFontPath) && !mFontPath.equals("null") ? mFontPath : null;
        String mShowStr = bean.mShowStr;
        return new FontEntry(name, displayName, style, mPackageName, packagePath, fontPath, mShowStr, null, 128, null);
    }

    /**
     * Example: a strength of 5 and a corner type of 2 give "5:2". A null config throws
     * NullPointerException.
     */
    public static String flattenToString(CornerConfig config) {
        return config.getStrength() + ":" + config.getCornerType();
    }

    public static Uri getLabelsUri(String account) {
        return Uri.parse("content://com.google.android.gm/" + account + "/labels");
    }

    /**
     * Reads JSON saved under SUPER_FOLDER_BG + "_" + widgetId, so widget 7 uses SUPER_FOLDER_BG +
     * "_7". The empty default means no saved background returns null, and any parse failure also
     * returns null instead of throwing.
     */
    public static SuperFolderBgItem getSuperFolderBgItem(Context context, int widgetId) {
        String bgJson = PreferenceStore.getInstance(context)
                .getString(FolderSuperConfigActivity.SUPER_FOLDER_PREF_NAME,
                FolderSuperConfigActivity.SUPER_FOLDER_BG + "_" + widgetId, "");
        if (bgJson.length() > 0) {
            try {
                return new Gson().fromJson(bgJson, TypeToken.get(SuperFolderBgItem.class));
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public static boolean isSuperFolderSwipeOpenGesture(Context context, int widgetId) {
        // Returns false when nothing is stored for this widget id.
        return PreferenceStore.getInstance(context).getBoolean(false, FolderSuperConfigActivity.SUPER_FOLDER_PREF_NAME, FolderSuperConfigActivity.SUPER_FOLDER_SWIPE_GESTURE + "_" + widgetId);
    }

    /**
     * Saves category and type through CalendarWidgets, replacing null with "", and writes
     * funcCategory to the "widget_cfg_pref_name" preferences.
     */
    public static void persist(Context context, int widgetId, String category, String type, String funcCategory, boolean log) {
        // When log is true, the same writes are first tried inside a try block. An exception there
        // is reported through Analytics and broadcastV rather than thrown, and the writes below
        // still run.
        if(log) {
            try {
                int initToken = WidgetConfigPrefs.initToken;
                CalendarWidgets.setWidgetCategory(context, widgetId, category == null ? "" : category);
                CalendarWidgets.setWidgetType(context, widgetId, type == null ? "" : type);
                SharedPreferences pref = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("pref_widget_func_category_" + widgetId, funcCategory);
                editor.commit();
            } catch(Exception e) {
                Analytics.instance.log("WidgetConfigPersister");
                MultiTargetDelegate.broadcastV();
            }
        }

        int initToken = WidgetConfigUtils.initToken;
        CalendarWidgets.setWidgetCategory(context, widgetId, category == null ? "" : category);
        CalendarWidgets.setWidgetType(context, widgetId, type == null ? "" : type);
        SharedPreferences.Editor editor = context.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit();
        Analytics.instance.log("\u6d4b\u8bd5");
        MultiTargetDelegate.broadcastV();
        // The widget id follows "pref_widget_func_category" directly, so widget 7 gives
        // "pref_widget_func_category7". commit writes synchronously before returning.
        editor.putString("pref_widget_func_category" + widgetId, funcCategory).commit();
    }
}
