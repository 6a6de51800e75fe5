/*
 * Supplies a fixed 2x2 text clock widget backed by OSTextClockView, with the os14_text_clock
 * drawable as icon and preview. getInfo takes the record from CalendarWidgets.createAppWidgetInfo
 * and then sets its spans from the getters. The label reuses the digital_clock string, so in the
 * picker it shows the same text as the digital clock entries.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.OSTextClockView;

@Keep
final class ClockWidgets$OSTextClockWidget implements CustomAppWidget {
    public ClockWidgets$OSTextClockWidget() {
    }

    @Override
    public View createView(Context context) {
        // OSTextClockView is constructed with the context only.
        return new OSTextClockView(context);
    }

    @Override
    public int getIcon() {
        return R.drawable.os14_text_clock;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The spans are set after the helper call, so the 2x2 getters decide the placed size.
        LauncherAppWidgetInfo info = CalendarWidgets.createAppWidgetInfo(ClockWidgets$OSTextClockWidget.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public String getLabel() {
        // This is the same string resource the digital clock widgets use.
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
        return R.drawable.os14_text_clock;
    }

    @Override
    public int getResizeMode() {
        // 0 means no resize flags, so the minimum and default spans are the same.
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
