package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears that the sidebar or the Google feed was switched from outside the settings screen, and
 * rebuilds the screen it is registered on so its rows show what is now stored.
 */
final class LauncherSetting$SidebarGoogleNowChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).recreate();
        }
    }
}
