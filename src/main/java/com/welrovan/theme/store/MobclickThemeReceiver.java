package com.welrovan.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Records the theme store's usage events. logEvent sends the event as a broadcast inside this
 * app, and the receiver writes it to the log.
 */
public class MobclickThemeReceiver extends BroadcastReceiver {
    public static final String ACTION_EVENT = "com.welrovan.theme.store.ACTION_MOBCLICK_EVENT";
    private static final String EXTRA_EVENT = "extra_event";
    private static final String TAG = "ThemeStoreEvent";

    public static void logEvent(Context context, String event) {
        Intent intent = new Intent(ACTION_EVENT);
        intent.putExtra(EXTRA_EVENT, event);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** An event about a theme, such as "uninstall", recorded as "theme_" followed by it. */
    public static void logThemeEvent(Context context, String event) {
        logEvent(context, "theme_" + event);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_EVENT.equals(intent.getAction())) {
            Log.i(TAG, String.valueOf(intent.getStringExtra(EXTRA_EVENT)));
        }
    }
}
