/*
 * Turns eye protection back off when a dialog is dismissed and the shared flag is not set. If the
 * switch was on, it is unchecked, the off state is saved, the settings, intensity, temperature and
 * schedule controls are disabled, and whichever filter is active is stopped or hidden.
 */
package unnamed;

import android.content.DialogInterface;

import com.welrovan.sidebar.EyeProtectionActivity;

public final class EyeProtectionDismissListener implements DialogInterface.OnDismissListener {
    public final EyeProtectionActivity activity;
    /**
     * One-element array that is read only at dismiss time, so any holder of the same array can set
     * index 0 later to skip the revert.
     */
    public final boolean[] handled;

    public EyeProtectionDismissListener(EyeProtectionActivity activity, boolean[] handled) {
        this.activity = activity;
        this.handled = handled;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!this.handled[0]) {
            EyeProtectionActivity activity = this.activity;
            // Copies the switch state into enabled first. An unchecked switch leaves enabled false
            // and nothing else happens.
            if (activity.enabled = activity.enableSwitch.isChecked()) {
                activity.enabled = false;
                activity.enableSwitch.setChecked(false);
                TextParser.saveEyeProtection(activity, activity.enabled);
                boolean enabled = activity.enabled;
                activity.settingsLayout.setEnabled(enabled);
                activity.intensityBar.setEnable(enabled);
                activity.temperatureBar.setEnable(enabled);
                activity.scheduleLayout.setEnabled(enabled);
                if (activity.useAccessibility) {
                    activity.accessibilityFilter.stop();
                    return;
                }
                activity.overlayFilter.hide();
            }
        }
    }
}
