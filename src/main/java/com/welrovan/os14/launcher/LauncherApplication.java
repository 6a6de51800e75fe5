package com.welrovan.os14.launcher;

import android.app.Application;

/**
 * The launcher's application class, named in the manifest.
 */
public class LauncherApplication extends Application {
}
