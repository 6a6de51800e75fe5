package com.welrovan.os14.launcher;

import android.app.Application;

import unnamed.PrimeApplication;

/**
 * The launcher's application class, named in the manifest.
 */
public class LauncherApplication extends Application implements PrimeApplication {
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

    // ---- for D1
    /** The work that waits until the app has started: the online-features switch is read. */
    public static void onPostedInit(LauncherApplication application) {
        unnamed.FuseBox.refresh(application);
    }

    // ---- for D4
    private static final String PRIME_RATE_PREFS = "prime_rate_pref";
    private static final String KEY_RATE_ASKED = "rate_asked";

    /**
     * Before a store item opens, a user without prime is asked once to rate the app or go prime.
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
        new android.app.AlertDialog.Builder(activity)
                .setTitle(R.string.prime_rate_title)
                .setMessage(R.string.prime_rate_message)
                .setPositiveButton(R.string.prime_rate_rate, (dialog, which) -> {
                    android.content.Intent market = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse("market://details?id=" + getPackageName()));
                    try {
                        activity.startActivity(market);
                    } catch (android.content.ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNeutralButton(R.string.prime_rate_prime, (dialog, which) -> {
                    android.content.Intent prime = new android.content.Intent("com.welrovan.PrimeActivity");
                    prime.setPackage(getPackageName());
                    try {
                        activity.startActivity(prime);
                    } catch (android.content.ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }
}
