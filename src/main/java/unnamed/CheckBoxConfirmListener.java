package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.preference.CheckBoxPreference;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * The OK button of the dialog that warns before the notification bar is hidden: it ticks the
 * hide box, and turns off the dark status icons box, which a hidden bar does not use.
 */
public final class CheckBoxConfirmListener implements DialogInterface.OnClickListener {
    final LauncherSetting setting;
    final CheckBoxPreference hideNotificationBar;
    final CheckBoxPreference statusDarkIcon;
    public final int type;

    public CheckBoxConfirmListener(LauncherSetting setting, CheckBoxPreference hideNotificationBar,
            CheckBoxPreference statusDarkIcon, int type) {
        this.setting = setting;
        this.hideNotificationBar = hideNotificationBar;
        this.statusDarkIcon = statusDarkIcon;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        hideNotificationBar.setChecked(true);
        // The dark icon box exists from Android 6; unhiding the bar enables it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && statusDarkIcon != null) {
            statusDarkIcon.setEnabled(false);
        }
        dialog.dismiss();
    }
}
