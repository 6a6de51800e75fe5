/*
 * Applies a chosen theme. For each themed widget already placed (its id is positive), it maps the
 * theme's themePkg to a widget type string, stores that type and rewrites that widget's favorites
 * row. It then sets the theme wallpaper and posts a completion task to the UI thread. Only Tulip,
 * Neon and Tropical map to widget types. Any other theme leaves the weather widget untouched and
 * resets the compose widget through Launcher.changeDefaultComposeWidget.
 */
package com.welrovan.os14.launcher.guide;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.text.TextUtils;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.LauncherProvider;
import com.welrovan.os14.launcher.LauncherSettings$Favorites;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.widget.CalendarWidgets;

import unnamed.Analytics;
import unnamed.DefaultThemeAppliedTask;
import unnamed.Logger;
import unnamed.ThemeAppliedTask;

public final class ThemeApplyTask implements Runnable {
    public final ThemeSelectFragment.ThemeInfo themeInfo;
    public final String widgetPackage;
    public final QuickSettingActivity activity;

    public ThemeApplyTask(ThemeSelectFragment.ThemeInfo themeInfo, QuickSettingActivity activity, String widgetPackage) {
        this.themeInfo = themeInfo;
        this.activity = activity;
        this.widgetPackage = widgetPackage;
    }


    @Override
    public void run() {
        // themePkg must be non-null whenever either widget id is positive, since a switch on a
        // null String throws NullPointerException.
        String type = themeInfo.themePkg;
        if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
            String composeType = "";
            // Compose types end in _1 and the weather switch below uses _2 for the same theme,
            // e.g. Neon gives internal_color_widget_4_1 here and internal_color_widget_4_2 there.
            switch (type) {
                case "Tulip":
                    composeType = "internal_color_widget_1_1";
                    break;
                case "Neon":
                    composeType = "internal_color_widget_4_1";
                    break;
                case "Tropical":
                    composeType = "internal_color_widget_3_1";
                    break;
            }
            Analytics.instance.tag("QuickSettingActivity");
            Logger.log(type, composeType);

            if (!TextUtils.isEmpty(composeType)) {
                CalendarWidgets.setWidgetType(activity, LauncherProvider.COMPOSE_WIDGET_ID, composeType);
                ContentResolver cr = LauncherApplication.getContext()
                                                        .getContentResolver();
                ContentValues values = new ContentValues();
                values.put("appWidgetId", 8033);
                // Sets appWidgetId to the fixed value 8033 on the favorites row whose _id equals
                // the compose widget id; no other column changes.
                cr.update(LauncherSettings$Favorites.CONTENT_URI, values,
                        "_id == ?",
                        new String[]{String.valueOf(LauncherProvider.COMPOSE_WIDGET_ID)});

            } else if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
                // Reached only for an unmatched theme: the compose widget falls back to a default
                // built from widgetPackage with an empty type.
                Launcher.changeDefaultComposeWidget(activity, widgetPackage, LauncherProvider.COMPOSE_WIDGET_ID, "");
            }
        }

        if (LauncherProvider.OS_WEATHER_WIDGET_ID > 0) {
            String weatherType = "";
            switch (type) {
                case "Tulip":
                    weatherType = "internal_color_widget_1_2";
                    break;
                case "Neon":
                    weatherType = "internal_color_widget_4_2";
                    break;
                case "Tropical":
                    weatherType = "internal_color_widget_3_2";
                    break;
            }

            if (!TextUtils.isEmpty(weatherType)) {
                CalendarWidgets.setWidgetType(activity, LauncherProvider.OS_WEATHER_WIDGET_ID, weatherType);
                // Unlike the compose widget, the weather widget also gets the category OTHER, and
                // an unmatched theme leaves it as it is.
                CalendarWidgets.setWidgetCategory(activity, LauncherProvider.OS_WEATHER_WIDGET_ID, "OTHER");
                ContentResolver cr = LauncherApplication.getContext()
                                                        .getContentResolver();
                ContentValues values = new ContentValues();
                values.put("appWidgetId", 8033);
                cr.update(LauncherSettings$Favorites.CONTENT_URI, values,
                        "_id == ?",
                        new String[]{String.valueOf(LauncherProvider.OS_WEATHER_WIDGET_ID)});
            }
        }

        AppUtil.setWallpaperByResId(activity, activity.getResources(), themeInfo.wallpaperId);

        if (TextUtils.equals("com.welrovan.os14.launcher.ios", type)) {
            // The completion task goes through runOnUiThread, so run() itself may execute on a
            // worker thread; the argument 0 differs from the 1 passed by WallpaperApplyTask.
            activity.runOnUiThread(new DefaultThemeAppliedTask(activity, 0));
        } else {
            activity.runOnUiThread(new ThemeAppliedTask(activity, 0));
        }
    }
}
