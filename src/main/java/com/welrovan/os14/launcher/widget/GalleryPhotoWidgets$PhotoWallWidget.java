/*
 * Describes a photo-wall widget whose view is a PhotoWallView, fixed at 4x2 cells. The minimum
 * spans equal the defaults and the resize mode is RESIZE_NONE, so the widget cannot be resized.
 * getInfo writes the same span numbers that the getters return, so both must change together. The
 * label string is the one also used by the frame widget.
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

import unnamed.PhotoWallView;

@Keep
final class GalleryPhotoWidgets$PhotoWallWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$PhotoWallWidget() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        // The PhotoWallView gets the context and 0.
        return new PhotoWallView(context,0);
    }

    @Override
    public int getIcon() {
        return R.drawable.os_photo_wall_preview_thumbnail;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createComponentWidgetInfo(GalleryPhotoWidgets$PhotoWallWidget.class);
        info.spanX=4;
        info.spanY=2;
        info.minSpanX=4;
        info.minSpanY=2;
        return info;
    }

    @NonNull
    @Override
    public String getLabel() {
        // This is the same label as the resizable frame widget, so the two differ in a picker only
        // by preview image and size.
        return LauncherApplication.getContext().getString(R.string.label_class_custom_widget_6);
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
        return R.drawable.os_photo_wall_preview_thumbnail;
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
