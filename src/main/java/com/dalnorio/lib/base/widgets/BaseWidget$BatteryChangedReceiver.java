/*
 * Relays the system battery-changed broadcast as a broadcast with action
 * com.dalnorio.lib.BATTERY_CHANGE, limited to this app's package. It copies the incoming intent
 * and rewrites its level and status extras, so receivers in the app can read them without handling
 * the system action.
 */
package com.dalnorio.lib.base.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import unnamed.ObjectEquality;

public final class BaseWidget$BatteryChangedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent2) {
        // Drops null intents and any action other than battery-changed, since only that broadcast
        // carries the level and status extras read below.
        if (intent2 == null || !ObjectEquality.areEqual(intent2.getAction(), "android.intent.action.BATTERY_CHANGED"))
            return;
        intent2.toString();
        Intent intent = new Intent(intent2);
        intent.setAction("com.dalnorio.lib.BATTERY_CHANGE");
        // A missing level is sent as 0 and a missing status as not-charging.
        intent.putExtra("level", intent2.getIntExtra("level", 0));
        intent.putExtra("status", intent2.getIntExtra("status", BatteryManager.BATTERY_STATUS_NOT_CHARGING));
        // Setting the package keeps the relayed broadcast inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

}
