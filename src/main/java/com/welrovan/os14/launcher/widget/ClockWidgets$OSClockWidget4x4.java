/*
 * Supplies a launcher clock widget backed by ClockTicker. Although the class name says 4x4, every
 * span getter returns 2, and the icon and preview use the 2x2 drawable. getInfo builds the record
 * with CalendarWidgets.createAppWidgetInfo and copies those getters into it, so the widget is
 * placed as 2x2.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.ClockTicker;

@Keep
final class ClockWidgets$OSClockWidget4x4 implements CustomAppWidget {
    public ClockWidgets$OSClockWidget4x4() {
    }

    @Override
    public View createView(Context context) {
        // The ClockTicker gets only the context.
        return new ClockTicker(context);
    }

    @Override
    public int getIcon() {
        return R.drawable.os13_clock_date_2x2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // These assignments are what actually fix the placed size at 2x2, overriding the helper's
        // record.
        LauncherAppWidgetInfo info = CalendarWidgets.createAppWidgetInfo(ClockWidgets$OSClockWidget4x4.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public String getLabel() {
        // The label text is the same as the other os_clock widgets.
        return LauncherApplication.getContext().getString(R.string.os_clock_title);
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
        return R.drawable.os13_clock_date_2x2;
    }

    @Override
    public int getResizeMode() {
        // No resize flags are set, so the widget cannot grow past its 2x2 minimum.
        return 0;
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
        return R.layout.widget_layout;
    }
}
