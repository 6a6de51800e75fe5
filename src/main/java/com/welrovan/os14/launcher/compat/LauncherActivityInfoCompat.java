package com.welrovan.os14.launcher.compat;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;

/**
 * A launchable activity of one user profile, wrapping {@link LauncherActivityInfo}.
 */
public final class LauncherActivityInfoCompat {
    private final LauncherActivityInfo mInfo;

    LauncherActivityInfoCompat(LauncherActivityInfo info) {
        mInfo = info;
    }

    public ComponentName getComponentName() {
        return mInfo.getComponentName();
    }
}
