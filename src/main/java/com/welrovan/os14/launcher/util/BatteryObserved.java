package com.welrovan.os14.launcher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;

/**
 * The battery level and status, kept up to date from the battery broadcasts that BaseWidget passes
 * on to the app while any observer is registered, and passed to each observer on every change.
 */
public final class BatteryObserved extends BroadcastReceiver {
    /** Told the new level (percent) and status (a BatteryManager.BATTERY_STATUS_ value). */
    public interface BatteryObserver {
        void onBatteryChange(int level, int status);
    }

    private static BatteryObserved sInstance;

    private final Context context;
    private final ArrayList<BatteryObserver> observers = new ArrayList<>();
    private int level;
    private int status = BatteryManager.BATTERY_STATUS_UNKNOWN;

    private BatteryObserved(Context context) {
        this.context = context;
    }

    public static synchronized BatteryObserved getBatteryObserved(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new BatteryObserved(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Adds the observer and tells it the current state; the first one starts the listening to the
     * battery changes that BaseWidget passes on, and reads the system's last battery broadcast.
     */
    public void addListener(BatteryObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (observers.size() == 1) {
            context.registerReceiver(this, new IntentFilter("com.dalnorio.lib.BATTERY_CHANGE"), Context.RECEIVER_NOT_EXPORTED);
            Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                read(sticky);
            }
        }
        observer.onBatteryChange(level, status);
    }

    /** Removes the observer; the last one stops the listening. */
    public void removeListener(BatteryObserver observer) {
        if (observers.remove(observer) && observers.isEmpty()) {
            context.unregisterReceiver(this);
        }
    }

    public int getBatteryLevel() {
        return level;
    }

    public int getBatteryStatus() {
        return status;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        read(intent);
        for (BatteryObserver observer : new ArrayList<>(observers)) {
            observer.onBatteryChange(level, status);
        }
    }

    private void read(Intent intent) {
        int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        level = scale > 0 ? raw * 100 / scale : raw;
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }
}
