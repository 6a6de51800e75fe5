/*
 * Supplies a fixed 2x2 digital clock widget whose view is an OSDigitalClockView, with the
 * digital_clock_2x2 drawable as icon and preview. getInfo takes the base record from
 * CalendarWidgets.createAppWidgetInfo and then writes this class's span getters into it, so
 * changing a getter changes both the picker entry and the placed widget.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.OSDigitalClockView;

@Keep
final class ClockWidgets$OSDigitalClockWidget implements CustomAppWidget {
    public ClockWidgets$OSDigitalClockWidget() {
    }

    @Override
    public View createView(Context context) {
        // The view is created in code with a null attribute set, so it gets only its default
        // styling.
        return new OSDigitalClockView(context, null);
    }

    @Override
    public int getIcon() {
        return R.drawable.digital_clock_2x2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The helper keys the record to this class, and the next lines set its size to 2x2.
        LauncherAppWidgetInfo info = CalendarWidgets.createAppWidgetInfo(ClockWidgets$OSDigitalClockWidget.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public String getLabel() {
        // The label is shared with the 4x2, 4x4 and text clock entries.
        return LauncherApplication.getContext().getString(R.string.digital_clock);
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
        return R.drawable.digital_clock_2x2;
    }

    @Override
    public int getResizeMode() {
        // 0 leaves all resize flags off, so the minimum and default spans match.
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
