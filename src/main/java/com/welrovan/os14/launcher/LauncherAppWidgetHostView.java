package com.welrovan.os14.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The view of an app widget that the launcher hosts. */
public class LauncherAppWidgetHostView extends AppWidgetHostView {
    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }
}
