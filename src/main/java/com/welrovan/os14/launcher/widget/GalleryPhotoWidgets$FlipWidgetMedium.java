/*
 * Describes the middle flip-widget size: a FlipWidgetView four cells wide and one cell high. The
 * minimum and default spans are equal and the resize mode is RESIZE_NONE, so the widget keeps its
 * 4x1 shape. The span getters and getInfo carry the same numbers, and a change to one set needs
 * the same change to the other.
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
import com.welrovan.os14.widget.flip.FlipWidgetView;

@Keep
final class GalleryPhotoWidgets$FlipWidgetMedium implements CustomAppWidget {
    public GalleryPhotoWidgets$FlipWidgetMedium() {}

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        // Passing 1 as the last argument is what sets this view apart from the small (0) and large
        // (2) flip variants; the second argument is 0 in all three.
        return new FlipWidgetView(context,0,1);
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_filp_m;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createComponentWidgetInfo(GalleryPhotoWidgets$FlipWidgetMedium.class);
        info.spanX=4;
        info.spanY=1;
        info.minSpanX=4;
        info.minSpanY=1;
        return info;
    }

    @NonNull
    @Override
    public String getLabel() {
        // The label is shared with the small and large flip widgets.
        return LauncherApplication.getContext().getString(R.string.label_class_custom_widget_53);
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getPreviewImage() {
        // The preview and the icon use the same drawable.
        return R.drawable.widget_filp_m;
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
        return 1;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_cell_layout;
    }
}
