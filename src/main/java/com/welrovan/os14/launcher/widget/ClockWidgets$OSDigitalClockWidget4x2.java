/*
 * Supplies a fixed 4x2 digital clock widget backed by OSDigitalClockView4x2, using the
 * digital_clock_4x2 drawable for its icon and preview. getInfo creates the record through
 * CalendarWidgets.createAppWidgetInfo and copies the span getters into it. Because resizing is
 * off, the 4x2 default and 4x2 minimum must stay equal.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.OSDigitalClockView4x2;

@Keep
final class ClockWidgets$OSDigitalClockWidget4x2 implements CustomAppWidget {
    public ClockWidgets$OSDigitalClockWidget4x2() {
    }

    @Override
    public View createView(Context context) {
        // A null attribute set is passed, as for the other digital clock views.
        return new OSDigitalClockView4x2(context, null);
    }

    @Override
    public int getIcon() {
        return R.drawable.digital_clock_4x2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The four span fields are overwritten right after the helper returns, so only the getters
        // decide the size.
        LauncherAppWidgetInfo info = CalendarWidgets.createAppWidgetInfo(ClockWidgets$OSDigitalClockWidget4x2.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public String getLabel() {
        // The label is the same digital_clock string used by the 2x2 and 4x4 variants.
        return LauncherApplication.getContext().getString(R.string.digital_clock);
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
        return R.drawable.digital_clock_4x2;
    }

    @Override
    public int getResizeMode() {
        // 0 is no resize flags, which is why minimum and default spans match.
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
