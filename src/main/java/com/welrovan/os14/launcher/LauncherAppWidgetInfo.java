package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.view.View;

/**
 * A widget on the desktop: a system app widget (appWidgetId from the widget host) or one of the
 * launcher's own widgets (appWidgetId below 0).
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;
    View hostView;

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        itemType = 4;
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
        componentName = providerName;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
        if (providerName != null) {
            values.put("intent", providerName.flattenToString());
        }
    }

    // ---- for CW

    /** The smallest span a resizable built-in widget can be shrunk to. */
    public int minSpanX;
    public int minSpanY;
}
