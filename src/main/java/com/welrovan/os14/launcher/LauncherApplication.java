package com.welrovan.os14.launcher;

import android.app.Application;

import unnamed.PrimeApplication;

/**
 * The launcher's application class, named in the manifest.
 */
public class LauncherApplication extends Application implements PrimeApplication {
    /** Without the all-apps drawer, every app stands on the desktop and the tables are the desktop_ ones. */
    public static boolean DISABLE_ALL_APPS = false;

    /**
     * The theme and wallpaper folders are set in the app's files; the app's widgets hear battery
     * changes from the start (BaseWidget passes them on).
     */
    @Override
    public void onCreate() {
        super.onCreate();
        unnamed.ThemeStore.themeDir = unnamed.ThemeStore.themePath = getFilesDir().getPath() + "/theme/";
        unnamed.WallpaperStore.wallpaperDir = getFilesDir().getPath() + "/wallpaper/";
        com.dalnorio.lib.base.widgets.BaseWidget.Companion.initBroadcast(this);
    }

    // ---- for CW

    private static LauncherApplication sInstance;

    {
        sInstance = this;
    }

    /** The running application, for code that has no context of its own. */
    public static android.content.Context getContext() {
        return sInstance;
    }

    // ---- for D1
    /** The work that waits until the app has started: the online-features switch is read. */
    public static void onPostedInit(LauncherApplication application) {
        unnamed.FuseBox.refresh(application);
    }

    // ---- for D4
    private static final String PRIME_RATE_PREFS = "prime_rate_pref";
    private static final String KEY_RATE_ASKED = "rate_asked";

    /**
     * Before a store item opens, a user without prime is asked once to rate the app in Google Play;
     * a "later" is counted (Launcher$RateLaterClickListener).
     * Returns true when the dialog is shown, so the caller leaves the item closed this time.
     */
    public boolean showPrimeRateDialog(final android.app.Activity activity) {
        if (com.welrovan.theme.store.KKStoreTabHostActivity.isPrimeUser(activity)) {
            return false;
        }
        android.content.SharedPreferences prefs = getSharedPreferences(PRIME_RATE_PREFS, MODE_PRIVATE);
        if (prefs.getBoolean(KEY_RATE_ASKED, false)) {
            return false;
        }
        prefs.edit().putBoolean(KEY_RATE_ASKED, true).apply();
        com.welrovan.os14.launcher.dialog.MaterialDialog dialog = new com.welrovan.os14.launcher.dialog.MaterialDialog(activity);
        dialog.setTitle(R.string.prime_rate_title);
        dialog.setMessage(R.string.prime_rate_message);
        dialog.setPositiveButton(R.string.prime_rate_rate, new Launcher$RateAppClickListener(activity,
                "https://play.google.com/store/apps/details?id=" + getPackageName(), dialog));
        dialog.setNegativeButton(android.R.string.cancel, new Launcher$RateLaterClickListener(dialog));
        dialog.show();
        return true;
    }
}
