package com.welrovan.os14.launcher.compat;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists launchable activities across user profiles through {@link LauncherApps}.
 */
public final class LauncherAppsCompat {
    private static LauncherAppsCompat sInstance;

    private final LauncherApps mLauncherApps;

    private LauncherAppsCompat(Context context) {
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public static synchronized LauncherAppsCompat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LauncherAppsCompat(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The launcher activities of the package in the given profile; all launcher activities of the
     * profile when packageName is null.
     */
    public List<LauncherActivityInfoCompat> getActivityList(String packageName, UserHandleCompat user) {
        List<LauncherActivityInfo> infos = mLauncherApps.getActivityList(packageName, user.getUser());
        List<LauncherActivityInfoCompat> result = new ArrayList<>(infos.size());
        for (LauncherActivityInfo info : infos) {
            result.add(new LauncherActivityInfoCompat(info));
        }
        return result;
    }
}
