/*
 * Describes a resizable clock widget that starts at 4x2. createView builds a ClockView with no
 * attribute set. getInfo makes its placement record directly instead of through CalendarWidgets,
 * using the same package name and -2 argument but this class's name. The span getters repeat the 4
 * and 2 written into that record.
 */
package com.welrovan.os14.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.clock.ClockView;

@Keep
public class ClockWidget implements CustomAppWidget {

    @Override
    public View createView(Context context) {
        return new ClockView(context, null);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_clock_preview;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        ComponentName componentName = new ComponentName("com.welrovan.os14.launcher", ClockWidget.class.getName());
        // The record is built inline here, but its fields match what
        // CalendarWidgets.createWidgetInfo produces for a class, so the two paths stay
        // interchangeable.
        LauncherAppWidgetInfo launcherAppWidgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        launcherAppWidgetInfo.spanX = 4;
        launcherAppWidgetInfo.spanY = 2;
        launcherAppWidgetInfo.minSpanX = 4;
        // The minimum spans equal the starting spans, so the widget is never smaller than 4 by 2.
        launcherAppWidgetInfo.minSpanY = 2;
        return launcherAppWidgetInfo;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.main_w_clock);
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
        return R.drawable.widget_clock_preview;
    }

    @Override
    public int getResizeMode() {
        // Both resize flags are combined, so the clock can be resized horizontally and vertically,
        // unlike the calendar widgets, which return RESIZE_NONE.
        return AppWidgetProviderInfo.RESIZE_HORIZONTAL | AppWidgetProviderInfo.RESIZE_VERTICAL;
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
