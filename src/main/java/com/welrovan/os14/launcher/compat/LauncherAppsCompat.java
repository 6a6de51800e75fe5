package com.welrovan.os14.launcher.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable activities of the user the launcher runs as, through the package
 * manager's MAIN / LAUNCHER query.
 */
public final class LauncherAppsCompat {
    private final PackageManager mPackageManager;

    private LauncherAppsCompat(Context context) {
        mPackageManager = context.getPackageManager();
    }

    public static LauncherAppsCompat getInstance(Context context) {
        return new LauncherAppsCompat(context);
    }

    /**
     * The launcher activities of the package; all launcher activities when packageName is null.
     * The user is the launcher's own, the only one this query reaches.
     */
    public List<LauncherActivityInfoCompat> getActivityList(String packageName, UserHandleCompat user) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> infos = mPackageManager.queryIntentActivities(main, 0);
        List<LauncherActivityInfoCompat> result = new ArrayList<>(infos.size());
        for (ResolveInfo info : infos) {
            result.add(new LauncherActivityInfoCompat(mPackageManager, info));
        }
        return result;
    }
}
