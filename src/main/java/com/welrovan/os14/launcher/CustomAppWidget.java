package com.welrovan.os14.launcher;

import android.content.Context;
import android.view.View;

/**
 * A widget built into the launcher: it makes its own view and tells the workspace its label,
 * art, spans and resize mode. getInfo gives the item that places it (id -2 until it is added).
 */
public interface CustomAppWidget {
    View createView(Context context);

    int getIcon();

    LauncherAppWidgetInfo getInfo();

    String getLabel();

    int getMinSpanX();

    int getMinSpanY();

    int getPreviewImage();

    int getResizeMode();

    int getSpanX();

    int getSpanY();

    int getWidgetLayout();
}
