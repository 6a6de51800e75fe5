/*
 * A widget host whose onCreateView makes each widget view it hosts a LauncherKKWidgetHostView, so
 * every hosted widget redraws when the wallpaper changes. The caller supplies the host id.
 */
package com.welrovan.os14.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/**
 * The launcher's widget host: its widgets' views are LauncherKKWidgetHostViews.
 */
public class LauncherAppWidgetHost extends AppWidgetHost {
    LauncherAppWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        // The widget id and provider info go unused here, because AppWidgetHost binds the widget
        // to the returned view after this call.
        return new LauncherKKWidgetHostView(context);
    }
}
