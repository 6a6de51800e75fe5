/*
 * Describes a launcher widget that shows a ClockDateView at a fixed 4x2 cell size. The launcher
 * asks it for a view, an icon, a label and a placement record. getInfo builds that record through
 * CalendarWidgets.createAppWidgetInfo and then copies this class's own span getters into it, so
 * the getters below set the size for both the picker and the placed item.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.clock.ClockDateView;

@Keep
final class ClockWidgets$ClockDateWidget implements CustomAppWidget {
    public ClockWidgets$ClockDateWidget() {
    }

    @Override
    public View createView(Context context) {
        // No attribute set is passed because the view is built in code rather than inflated from
        // XML.
        ClockDateView view = new ClockDateView(context,null);
        return view;
    }

    @Override
    public int getIcon() {
        return R.drawable.clock_date_calendar;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The span fields are assigned after the helper returns, so the 4x2 values here replace
        // any spans it set.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createAppWidgetInfo(ClockWidgets$ClockDateWidget.class);
        launcherAppWidgetInfo.spanX = getSpanX();
        launcherAppWidgetInfo.spanY = getSpanY();
        launcherAppWidgetInfo.minSpanX = getMinSpanX();
        launcherAppWidgetInfo.minSpanY = getMinSpanY();
        return launcherAppWidgetInfo;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.clock_date_title);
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
        return R.drawable.clock_date_calendar;
    }

    @Override
    public int getResizeMode() {
        // 0 equals AppWidgetProviderInfo.RESIZE_NONE, so no resize flags are set and the minimum
        // spans equal the default spans.
        return 0;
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
        return R.layout.widget_layout;
    }
}
