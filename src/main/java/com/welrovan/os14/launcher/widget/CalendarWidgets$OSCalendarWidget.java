/*
 * Describes the standard 2x2 calendar widget, whose home-screen view is an OSCalendarWidget built
 * from the given context. getInfo creates the placement record with
 * CalendarWidgets.createWidgetInfo and fixes its spans and minimum spans at 2. The getters report
 * the same 2x2 size, the shared calendar label, the preview drawable and the common preview
 * layout.
 */
package com.welrovan.os14.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.OSCalendarWidget;

@Keep
final class CalendarWidgets$OSCalendarWidget implements CustomAppWidget {

    public CalendarWidgets$OSCalendarWidget() {}

    @Override
    public View createView(Context paramContext) {
        return new OSCalendarWidget(paramContext);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_calender_preview;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The component name comes from this class's name, so a saved record points back to this
        // provider when the launcher restores it.
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(CalendarWidgets$OSCalendarWidget.class);
        info.spanX = 2;
        info.spanY = 2;
        info.minSpanX = 2;
        info.minSpanY = 2;
        return info;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.main_w_calendar);
    }

    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getPreviewImage() {
        // The icon and the preview image are the same drawable, so changing the picture means
        // changing both getIcon and this method.
        return R.drawable.widget_calender_preview;
    }

    @Override
    public int getResizeMode() {
        // RESIZE_NONE with equal span and minimum span leaves exactly one valid size, 2 by 2.
        return AppWidgetProviderInfo.RESIZE_NONE;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_preview_layout;
    }
}
