/*
 * Supplies a fixed 2x2 launcher widget whose view is a DateTicker, with the clock emoji drawable
 * as both icon and preview. getInfo starts from the record made by
 * CalendarWidgets.createAppWidgetInfo for this class and then overwrites its four span fields with
 * the getters' values. The getters are therefore the only place to change the widget's size.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.DateTicker;

@Keep
final class ClockWidgets$OSClockWidget implements CustomAppWidget {
    public ClockWidgets$OSClockWidget() {
    }

    @Override
    public View createView(Context context) {
        return new DateTicker(context);
    }

    @Override
    public int getIcon() {
        return R.drawable.clock_emoji;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The spans are written after creation, so the helper's own values never reach the
        // launcher.
        LauncherAppWidgetInfo info = CalendarWidgets.createAppWidgetInfo(ClockWidgets$OSClockWidget.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public String getLabel() {
        // The label is read on each call from the application-wide context, not from the context
        // given to createView.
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
        return R.drawable.clock_emoji;
    }

    @Override
    public int getResizeMode() {
        // 0 means no resize flags, which is why minimum and default spans are both 2.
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
