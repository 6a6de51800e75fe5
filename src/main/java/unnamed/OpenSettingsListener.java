/*
 * A dialog button handler: any button asks the setting activity to open the system's
 * notification-listener access screen, then closes the dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * Opens the system screen where the user grants the launcher access to notifications.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    final LauncherSetting setting;
    public final int type;

    public OpenSettingsListener(LauncherSetting setting, int type) {
        this.setting = setting;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Devices without that screen throw ActivityNotFoundException; it is caught so the dismiss
        // below still runs.
        try {
            setting.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        } catch (ActivityNotFoundException e) {
        }
        dialog.dismiss();
    }
}
