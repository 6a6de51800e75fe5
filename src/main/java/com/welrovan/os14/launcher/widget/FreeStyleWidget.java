/*
 * Describes a home-screen widget whose view is a FreeStyleWrapView, placed at 4x3 cells by default
 * and resizable in both directions down to a single cell. The launcher reads the size, resize
 * mode, icon, preview and label through the CustomAppWidget getters. getInfo packs the same span
 * numbers into a LauncherAppWidgetInfo, so the getters and getInfo must be changed together.
 */
package com.welrovan.os14.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.FreeStyleWrapView;

@Keep
final class FreeStyleWidget implements CustomAppWidget {
    public FreeStyleWidget() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        return new FreeStyleWrapView(context, null);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_photo_browser;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The component pairs the launcher package string with this class's full binary name,
        // instead of going through CalendarWidgets.createComponentWidgetInfo as the gallery and
        // photo widgets do.
        LauncherAppWidgetInfo info=new LauncherAppWidgetInfo(-2, new ComponentName("com.welrovan.os14.launcher",FreeStyleWidget.class.getName()));
        info.spanX=4;
        info.spanY=3;
        info.minSpanX=1;
        info.minSpanY=1;
        return info;
    }

    @NonNull
    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.label_class_custom_widget_3);
    }

    @Override
    public int getMinSpanX() {
        return 1;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_photo_browser;
    }

    @Override
    public int getResizeMode() {
        // RESIZE_BOTH together with minimum spans of 1 lets the user shrink the widget from its
        // default 4x3 down to 1x1.
        return AppWidgetProviderInfo.RESIZE_BOTH;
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
        return R.layout.widget_cell_layout;
    }
}
