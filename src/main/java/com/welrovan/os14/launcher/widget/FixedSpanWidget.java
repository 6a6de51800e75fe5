/*
 * Turns four constructor values into the CustomAppWidget metadata of a widget that cannot be
 * resized. getInfo builds a new info on each call and sets both span and minimum span to the fixed
 * span. The preview drawable doubles as the icon, and getLabel resolves its string on each call
 * instead of caching it.
 */
package com.welrovan.os14.launcher.widget;

import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.R;

/** A built-in widget of one span that can't be resized: its span, its preview (also its icon) and its name. */
abstract class FixedSpanWidget implements CustomAppWidget {
    private final int spanX;
    private final int spanY;
    /**
     * A drawable resource id, returned by both getIcon and getPreviewImage.
     */
    private final int preview;
    /**
     * A string resource id, looked up only when getLabel runs.
     */
    private final int label;

    FixedSpanWidget(int spanX, int spanY, int preview, int label) {
        this.spanX = spanX;
        this.spanY = spanY;
        this.preview = preview;
        this.label = label;
    }

    @Override
    public int getIcon() {
        return preview;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The concrete subclass is passed, so each widget class gets info tied to itself.
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(getClass());
        // The chained assignment makes the minimum equal the span: the 4x2 switch widget gets
        // spanX = minSpanX = 4.
        info.spanX = info.minSpanX = spanX;
        info.spanY = info.minSpanY = spanY;
        return info;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(label);
    }

    @Override
    public int getMinSpanX() {
        return spanX;
    }

    @Override
    public int getMinSpanY() {
        return spanY;
    }

    @Override
    public int getPreviewImage() {
        return preview;
    }

    @Override
    public int getResizeMode() {
        // No resize mode, which matches minimum spans equal to the spans.
        return 0;
    }

    @Override
    public int getSpanX() {
        return spanX;
    }

    @Override
    public int getSpanY() {
        return spanY;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_layout;
    }
}
