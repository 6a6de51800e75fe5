/*
 * Supplies a fixed 4x2 clock widget backed by OSClockWidget4x2View, using the os13 4x2 drawable
 * for its icon and preview. getInfo makes the record through CalendarWidgets.createAppWidgetInfo
 * and then copies the span getters into it, so each size value lives in one getter. The label
 * string is the same one the 2x2 clock uses, so the two entries differ only in size and picture.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.OSClockWidget4x2View;

@Keep
final class ClockWidgets$OSClockWidget4x2 implements CustomAppWidget {
    public ClockWidgets$OSClockWidget4x2() {
    }

    @Override
    public View createView(Context context) {
        // Only the context is passed, and no attribute set.
        return new OSClockWidget4x2View(context);
    }

    @Override
    public int getIcon() {
        return R.drawable.os13_clock_date_4x2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The 4x2 spans overwrite whatever the helper put in the record.
        LauncherAppWidgetInfo info = CalendarWidgets.createAppWidgetInfo(ClockWidgets$OSClockWidget4x2.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public String getLabel() {
        // The label is shared with the other os_clock entries, so the picker shows the same text
        // for them.
        return LauncherApplication.getContext().getString(R.string.os_clock_title);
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
        return R.drawable.os13_clock_date_4x2;
    }

    @Override
    public int getResizeMode() {
        // 0 means no resize flags, so the 4x2 size is both the default and the minimum.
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
