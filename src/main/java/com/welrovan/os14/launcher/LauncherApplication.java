package com.welrovan.os14.launcher;

import android.app.Application;

import unnamed.PrimeApplication;

/**
 * The launcher's application class, named in the manifest.
 */
public class LauncherApplication extends Application implements PrimeApplication {
    /** Without the all-apps drawer, every app stands on the desktop and the tables are the desktop_ ones. */
    public static boolean DISABLE_ALL_APPS = false;

    // ---- for D1
    /** The work that waits until the app has started: the online-features switch is read. */
    public static void onPostedInit(LauncherApplication application) {
        unnamed.FuseBox.refresh(application);
    }
}
