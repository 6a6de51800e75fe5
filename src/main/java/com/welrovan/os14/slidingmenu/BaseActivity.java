/*
 * Screens built on this class listen for the launcher's exit action from creation to destruction.
 * The receiver is registered in onCreate and unregistered in onDestroy, so the two steps stay
 * paired. The flag asks that the receiver not be exported to other apps.
 */
package com.welrovan.os14.slidingmenu;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DispatchReceiver;
import unnamed.ThemeColorUtils;

/**
 * The base of the sidebar's screens: each closes when the launcher broadcasts that it exits.
 */
public class BaseActivity extends AppCompatActivity {
    public static final String ACTION_EXIT_LAUNCHER = "com.welrovan.os14.launcher.broadcast.action_exit_launcher";

    private DispatchReceiver exitReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitReceiver = new DispatchReceiver(3, this);
        IntentFilter filter = new IntentFilter(ACTION_EXIT_LAUNCHER);
        ThemeColorUtils.registerReceiver(this, exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the registration made in onCreate, so no receiver stays
        // registered after the screen is gone.
        unregisterReceiver(exitReceiver);
    }
}
