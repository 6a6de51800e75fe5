package com.welrovan.os14.launcher;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.TwoStatePreference;

import com.welrovan.theme.store.KKStoreTabHostActivity;

/**
 * Without an owner: the control center's vibration switch, which gives a short vibration as a
 * sample when it is turned on. With the settings screen as owner: the sprite store row, which
 * opens the store.
 */
final class LauncherSetting$VibrationOrStoreClickListener implements Preference.OnPreferenceClickListener {
    final LauncherSetting owner;

    public LauncherSetting$VibrationOrStoreClickListener() {
        this.owner = null;
    }

    public LauncherSetting$VibrationOrStoreClickListener(LauncherSetting owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (owner != null) {
            KKStoreTabHostActivity.startStore(owner, null, 0, false);
            return true;
        }
        if (preference instanceof TwoStatePreference && ((TwoStatePreference) preference).isChecked()) {
            Vibrator vibrator = (Vibrator) preference.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(40);
                }
            }
        }
        return false;
    }
}
