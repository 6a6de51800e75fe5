package com.welrovan.os14.launcher.widget;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherAppWidgetProviderInfo;

/**
 * A system widget the user chose to add, waiting for its place: its provider.
 */
public class PendingAddWidgetInfo {
    public final LauncherAppWidgetProviderInfo info;

    public PendingAddWidgetInfo(Launcher launcher, LauncherAppWidgetProviderInfo info) {
        this.info = info;
    }
}
