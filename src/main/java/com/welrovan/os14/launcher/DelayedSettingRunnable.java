package com.welrovan.os14.launcher;

import android.preference.Preference;

/**
 * Type 3: opens the security and privacy settings as a tap on their row would, once the settings
 * screen that was asked to go there is up.
 */
final class DelayedSettingRunnable implements Runnable {
    public final int type;
    final LauncherSetting owner;

    public DelayedSettingRunnable(int type, LauncherSetting owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Preference security = owner.pref_common_security_and_privacy;
        if (security == null || owner.isFinishing()) {
            return;
        }
        Preference.OnPreferenceClickListener listener = security.getOnPreferenceClickListener();
        if (listener != null) {
            listener.onPreferenceClick(security);
        }
    }
}
