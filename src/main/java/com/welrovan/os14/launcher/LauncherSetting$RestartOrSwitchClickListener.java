package com.welrovan.os14.launcher;

import android.os.Process;
import android.preference.Preference;

/**
 * Clicks on rows that need no screen: type 0 restarts the launcher; types 1 (touch to open the
 * control center) and 2 (lock the desktop) are switches that store their own value, which the
 * launcher reads when it next uses it.
 */
final class LauncherSetting$RestartOrSwitchClickListener implements Preference.OnPreferenceClickListener {
    public final int type;

    public LauncherSetting$RestartOrSwitchClickListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (type == 0) {
            // The system starts the home app again once its process is gone.
            Process.killProcess(Process.myPid());
            return true;
        }
        return false;
    }
}
