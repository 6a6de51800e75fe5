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

    /** A system widget (item type 4), or one of the launcher's own (id -2, item type 7). */
    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        itemType = appWidgetId == -2 ? 7 : 4;
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
        componentName = providerName;
    }

    /** A widget of the launcher's that is known by its id alone (item type 5, 8021 to 8097). */
    public LauncherAppWidgetInfo(int appWidgetId, int itemType) {
        this.itemType = itemType;
        this.appWidgetId = appWidgetId;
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
