/*
 * Describes a fixed-size 4x2 calendar widget to the launcher. createView builds the themed view
 * placed on the home screen. getInfo builds the placement record through the shared
 * CalendarWidgets factory, and the other methods report the preview drawable, label, spans and
 * layout. The spans written in getInfo repeat the values from getSpanX, getSpanY, getMinSpanX and
 * getMinSpanY, so a size change has to be made in both places.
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

import unnamed.ThemeView;

@Keep
final class CalendarWidgets$OSCalendar4x2Widget implements CustomAppWidget {

    public CalendarWidgets$OSCalendar4x2Widget() {}

    @Override
    public View createView(Context context) {
        return new ThemeView(context);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_calender_4x2_preview;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The record's component name is built from this class's name, which ties a placed widget
        // back to this provider rather than to the other calendar providers.
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(CalendarWidgets$OSCalendar4x2Widget.class);
        info.spanX = 4;
        info.spanY = 2;
        info.minSpanX = 4;
        info.minSpanY = 2;
        return info;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.main_w_calendar);
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_calender_4x2_preview;
    }

    @Override
    public int getResizeMode() {
        // RESIZE_NONE, with minimum spans equal to the spans, keeps this widget at exactly 4 by 2
        // cells.
        return AppWidgetProviderInfo.RESIZE_NONE;
    }

    @Override
    public int getSpanX() {
        return 4;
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
