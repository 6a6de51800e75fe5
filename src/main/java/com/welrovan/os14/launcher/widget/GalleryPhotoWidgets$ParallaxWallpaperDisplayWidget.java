/*
 * Describes a widget that shows a ParallaxWallpaperView on a fixed 4x2 cell area. The minimum
 * spans equal the defaults and the resize mode is RESIZE_NONE, so the launcher keeps it at 4x2.
 * getInfo repeats the span numbers returned by the getters, so a size change has to be made in
 * both places. Its label comes from a string resource that none of the other widgets here use.
 */
package com.welrovan.os14.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

import unnamed.ParallaxWallpaperView;

@Keep
final class GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        // Unlike most of the other widgets here, the view is built from the context alone, with no
        // extra argument.
        return new ParallaxWallpaperView(context);
    }

    @Override
    public int getIcon() {
        return R.drawable.parallax_widget_preview;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createComponentWidgetInfo(GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget.class);
        info.spanX=4;
        info.spanY=2;
        info.minSpanX=4;
        info.minSpanY=2;
        return info;
    }

    @NonNull
    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.label_class_unnamed_widget);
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
        // The preview and the icon use the same drawable.
        return R.drawable.parallax_widget_preview;
    }

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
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
        return R.layout.widget_cell_layout;
    }
}
