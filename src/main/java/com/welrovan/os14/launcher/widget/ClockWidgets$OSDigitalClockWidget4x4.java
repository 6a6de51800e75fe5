/*
 * Supplies a fixed 4x4 digital clock widget whose view is OSDigitalClockView4x4, with the
 * digital_clock_4x4 drawable as its picture. getInfo fills a CalendarWidgets.createAppWidgetInfo
 * record with the span getters, so each value is kept in one getter. This is the only clock entry
 * here whose vertical span is 4.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.OSDigitalClockView4x4;

@Keep
final class ClockWidgets$OSDigitalClockWidget4x4 implements CustomAppWidget {
    public ClockWidgets$OSDigitalClockWidget4x4() {
    }

    @Override
    public View createView(Context context) {
        // The view is built with the context only and a null attribute set.
        return new OSDigitalClockView4x4(context, null);
    }

    @Override
    public int getIcon() {
        return R.drawable.digital_clock_4x4;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Copying the getters here makes the placed record 4 by 4 cells.
        LauncherAppWidgetInfo info = CalendarWidgets.createAppWidgetInfo(ClockWidgets$OSDigitalClockWidget4x4.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public String getLabel() {
        // The label text is shared with the other digital clock entries.
        return LauncherApplication.getContext().getString(R.string.digital_clock);
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 4;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.digital_clock_4x4;
    }

    @Override
    public int getResizeMode() {
        // With no resize flags the widget always occupies 4x4 cells.
        return 0;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 4;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_layout;
    }
}
