/*
 * Base provider for the library's home-screen widgets. Its companion registers the battery relay
 * receiver, so system battery updates reach the widgets as an app-local broadcast. onUpdate only
 * defers to the platform provider, and because it is final, subclasses cannot override it.
 */
package com.dalnorio.lib.base.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BaseWidget extends AppWidgetProvider {
    public static final Companion Companion = new Companion();

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Passes the system's battery broadcasts on to the app's widgets, while the context lives. */
        public void initBroadcast(Context context) {
            // Not exported, so other apps cannot send to this receiver, while system broadcasts
            // still arrive. Battery-changed is sticky, so the current state is delivered right
            // after registering.
            context.registerReceiver(new BaseWidget$BatteryChangedReceiver(),
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        }
    }
}
