/*
 * On the boot-completed broadcast, records a boot flag in the launcher_extra_pre_name store and,
 * when this app is not the default launcher, starts the Launcher activity in a new task with
 * extra_boot set to 1. Other actions are ignored, and so are any exceptions from the default check
 * or the start.
 */
package com.welrovan.os14.launcher.alive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherSetting;

import unnamed.PreferenceStore;

public class LauncherBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals accepts a null action and returns false for it.
        if (TextUtils.equals(action, Intent.ACTION_BOOT_COMPLETED)) {
            PreferenceStore.getInstance(context).putBoolean(true, "launcher_extra_pre_name", "boot_flag");
            try {
                if (!LauncherSetting.isDefaultLauncher(context)) {
                    Intent launchIntent = new Intent(context, Launcher.class);
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.putExtra("extra_boot", 1);
                    context.startActivity(launchIntent);
                }
            } catch (Exception e) {
            }
        }
    }
}
