package com.welrovan.os14.launcher;

import android.app.Application;

/**
 * The launcher's application class, named in the manifest.
 */
public class LauncherApplication extends Application {
    /** Without the all-apps drawer, every app stands on the desktop and the tables are the desktop_ ones. */
    public static boolean DISABLE_ALL_APPS = false;

    // ---- for CW

    private static LauncherApplication sInstance;

    {
        sInstance = this;
    }

    /** The running application, for code that has no context of its own. */
    public static android.content.Context getContext() {
        return sInstance;
    }
}
