/*
 * Reads the component from the intent and returns without one. Under sBgLock it looks for a
 * workspace shortcut of that component and stops if it finds one. Otherwise it adds and binds the
 * matching app from the all-apps list, and nothing happens when no app matches.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Puts an app on the desktop when asked to (ACTION_SEND_TO_DESKTOP with the app's
 * "componentName"), unless it stands there already.
 */
public final class InstallShortcutReceiver {
    private InstallShortcutReceiver() {
    }

    public static void sendToDeskTop(Launcher launcher, Intent intent) {
        ComponentName component = intent.getParcelableExtra("componentName");
        if (component == null) {
            return;
        }
        // The lock is held for the whole scan of the shared workspace list.
        synchronized (LauncherModel.sBgLock) {
            for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
                if (item instanceof ShortcutInfo && component.equals(item.componentName)) {
                    return;
                }
            }
        }
        LauncherModel model = launcher.getModel();
        // The loop runs over a copy, so it does not walk the live list while the app is added.
        for (AppInfo app : new ArrayList<>(model.mBgAllAppsList.data)) {
            if (app.componentName.equals(component)) {
                model.addAndBindApps(launcher, Collections.singletonList(app));
                return;
            }
        }
    }
}
