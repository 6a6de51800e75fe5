/*
 * Describes a photo-frame widget whose view is a PhotoFrame, fixed at 2x2 cells. The minimum spans
 * equal the defaults and the resize mode is RESIZE_NONE, so the widget cannot be resized. getInfo
 * copies the same span numbers into the LauncherAppWidgetInfo, so they must be kept equal to the
 * getters. Its label comes from its own string resource rather than the gallery one.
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

import unnamed.PhotoFrame;

@Keep
final class GalleryPhotoWidgets$OSPhotoWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSPhotoWidgetImpl() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        // The PhotoFrame receives the context and 0.
        return new PhotoFrame(context,0);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_photo_frame;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createComponentWidgetInfo(GalleryPhotoWidgets$OSPhotoWidgetImpl.class);
        info.spanX=2;
        info.spanY=2;
        info.minSpanX=2;
        info.minSpanY=2;
        return info;
    }

    @NonNull
    @Override
    public String getLabel() {
        // The label string is looked up again through the application context on every call.
        return LauncherApplication.getContext().getString(R.string.os_refresh_period_photo);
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
        // The preview and the icon use the same drawable.
        return R.drawable.widget_preview_photo_frame;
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
