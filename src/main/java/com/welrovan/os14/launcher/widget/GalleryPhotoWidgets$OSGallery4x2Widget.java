/*
 * Describes a photo-gallery widget of fixed 4x2 size whose view is a GalleryWidgetView. The
 * minimum spans equal the default spans and the resize mode is RESIZE_NONE, so the launcher has no
 * room to resize it. getInfo repeats the span numbers, so a size change must touch both getInfo
 * and the getters. The 4x4 and 2x2 gallery widgets share this label.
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

import unnamed.GalleryWidgetView;

@Keep
final class GalleryPhotoWidgets$OSGallery4x2Widget implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGallery4x2Widget() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        getInfo();
        // The view is built with 0L here and in the 4x4 and 2x2 gallery widgets as well, so the
        // three sizes produce the same kind of view and differ only in the cell area the launcher
        // gives them.
        return new GalleryWidgetView(context, 0L);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_photo_wall4x2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createComponentWidgetInfo(GalleryPhotoWidgets$OSGallery4x2Widget.class);
        info.spanX=4;
        info.spanY=2;
        info.minSpanX=4;
        info.minSpanY=2;
        return info;
    }

    @NonNull
    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_refresh_period_gallery);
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
        // The preview and the icon use the same 4x2 drawable.
        return R.drawable.widget_preview_photo_wall4x2;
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
