package com.liblauncher.launcherguide;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Lets the user pick the home app again: it opens the system's default home app setting, or,
 * where that screen is missing, sends the home intent so that the system asks which app to use.
 */
public final class HomeReset {
    private HomeReset() {
    }

    public static void reset(Context context) {
        Intent settings = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(settings);
        } catch (ActivityNotFoundException e) {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(home, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
