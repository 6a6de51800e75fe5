/*
 * Describes the smallest photo-gallery widget: a GalleryWidgetView on a fixed 2x2 square of cells.
 * The minimum spans equal the defaults and RESIZE_NONE is reported, so the widget keeps its 2x2
 * size once placed. getInfo writes the same four numbers that the span getters return, so editing
 * one without the other would leave them disagreeing. It shares its label with the 4x2 and 4x4
 * gallery widgets.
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
final class GalleryPhotoWidgets$OSGalleryWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGalleryWidgetImpl() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        getInfo();
        // The view gets only the context and 0L, so the 2x2 shape comes from the span values the
        // launcher reads, not from the view itself.
        final GalleryWidgetView galleryView = new GalleryWidgetView(context, 0L);
        return galleryView;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_photo_wall2x2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createComponentWidgetInfo(GalleryPhotoWidgets$OSGalleryWidgetImpl.class);
        info.spanX=2;
        info.spanY=2;
        info.minSpanX=2;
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
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getPreviewImage() {
        // The preview and the icon use the same 2x2 drawable.
        return R.drawable.widget_preview_photo_wall2x2;
    }

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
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
        return R.layout.widget_cell_layout;
    }
}
