package com.welrovan.os14.launcher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * Wi-Fi on or off: read and switched through the WifiManager, and passed to each observer on every
 * change while any observer is registered.
 */
public final class WifiObserved extends BroadcastReceiver {
    /** Told whether Wi-Fi is now on. */
    public interface WifiObserver {
        void onWifiChange(boolean enabled);
    }

    private static WifiObserved sInstance;

    private final Context context;
    private final WifiManager wifiManager;
    private final ArrayList<WifiObserver> observers = new ArrayList<>();

    private WifiObserved(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /** The one of the application the context belongs to. */
    public static synchronized WifiObserved getWifiObserved(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new WifiObserved(context.getApplicationContext());
        }
        return sInstance;
    }

    public boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * Turns Wi-Fi off when it is on, and on when it is off. Where apps may no longer switch it
     * (Android 10 and later), the system's Wi-Fi panel opens instead.
     */
    public void tap() {
        if (!wifiManager.setWifiEnabled(!isEnabled())) {
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void addListener(WifiObserver observer) {
        if (!observers.contains(observer) && observers.add(observer) && observers.size() == 1) {
            context.registerReceiver(this, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        }
    }

    public void removeListener(WifiObserver observer) {
        if (observers.remove(observer) && observers.isEmpty()) {
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean enabled = isEnabled();
        for (WifiObserver observer : new ArrayList<>(observers)) {
            observer.onWifiChange(enabled);
        }
    }
}
