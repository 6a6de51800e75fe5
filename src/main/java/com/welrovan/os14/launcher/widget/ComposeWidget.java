/*
 * Registers a resizable launcher widget backed by ComposeWidgetView. It opens at 4x3 cells and can
 * shrink to 2x2 in either direction. Unlike the clock widgets, getInfo builds its own
 * LauncherAppWidgetInfo from a ComponentName of the launcher package and this class, and it writes
 * literal spans instead of calling the getters. The numbers in getInfo and in the span getters
 * must therefore be changed together.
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
import com.welrovan.os14.launcher.Utilities;

import java.util.Objects;

@Keep
public class ComposeWidget implements CustomAppWidget {

    @Override
    public View createView(Context context) {
        // requireNonNull makes a null context fail at once with a NullPointerException instead of
        // inside the view's constructor.
        ComposeWidgetView view = new ComposeWidgetView(Objects.requireNonNull(context), null);
        boolean atLeastU = Utilities.ATLEAST_U;
        return view;
    }

    @Override
    public int getIcon() {
        return R.drawable.appwidget_cmn_2x2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The component is named after this class inside the launcher package, so the record
        // points back to this provider.
        ComponentName componentName = new ComponentName(
                "com.welrovan.os14.launcher", ComposeWidget.class.getName());
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(
                -2, componentName);
        // These literals repeat getSpanX, getSpanY, getMinSpanX and getMinSpanY and have to be
        // kept in step with them.
        info.spanX = 4;
        info.spanY = 3;
        info.minSpanX = 2;
        info.minSpanY = 2;
        return info;
    }

    @Override
    public String getLabel() {
        // The label reuses the clock_date_title string.
        return LauncherApplication.getContext().getString(R.string.clock_date_title);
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
        return R.drawable.appwidget_cmn_2x2;
    }

    @Override
    public int getResizeMode() {
        // Both flags are set, so the widget can be resized horizontally and vertically between 2x2
        // and any larger size.
        return AppWidgetProviderInfo.RESIZE_HORIZONTAL
                | AppWidgetProviderInfo.RESIZE_VERTICAL;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 3;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_layout;
    }
}
