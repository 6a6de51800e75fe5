package com.welrovan.os14.launcher.compat;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * A launchable activity, as the package manager resolves it.
 */
public final class LauncherActivityInfoCompat {
    private final PackageManager mPackageManager;
    private final ResolveInfo mInfo;

    LauncherActivityInfoCompat(PackageManager packageManager, ResolveInfo info) {
        mPackageManager = packageManager;
        mInfo = info;
    }

    public ComponentName getComponentName() {
        return new ComponentName(mInfo.activityInfo.packageName, mInfo.activityInfo.name);
    }

    /** When the app was first installed; 0 when the package is unknown. */
    public long getFirstInstallTime() {
        try {
            return mPackageManager.getPackageInfo(mInfo.activityInfo.packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
