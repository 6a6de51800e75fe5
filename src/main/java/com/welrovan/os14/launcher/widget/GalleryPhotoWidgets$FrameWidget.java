/*
 * Describes a resizable widget whose view is a LauncherConstants instance built with a white
 * colour. By default it sits on a 4x3 area, and RESIZE_BOTH with minimum spans of 1 lets it shrink
 * to one cell. getInfo writes the same defaults and minimums as the span getters, so both must
 * change together. The label string is also used by the photo-wall widget.
 */
package com.welrovan.os14.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.LauncherConstants;

@Keep
final class GalleryPhotoWidgets$FrameWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$FrameWidget() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        // Color.WHITE is the only value passed besides the context, and the LauncherConstants
        // object is returned directly as the widget's view.
        return new LauncherConstants(context,Color.WHITE);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_frame;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createComponentWidgetInfo(GalleryPhotoWidgets$FrameWidget.class);
        info.spanX=4;
        info.spanY=3;
        info.minSpanX=1;
        info.minSpanY=1;
        return info;
    }

    @NonNull
    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.label_class_custom_widget_6);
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
        // The preview and the icon use the same drawable.
        return R.drawable.widget_preview_frame;
    }

    @Override
    public int getResizeMode() {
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
