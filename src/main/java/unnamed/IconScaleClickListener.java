package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * Kind 2: the OK button of the icon-scale dialog, which stores the slider's scale for the row that
 * opened it (desktop or folder icons).
 */
public final class IconScaleClickListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final Preference preference;
    public final Activity activity;
    public final int kind;

    public IconScaleClickListener(LauncherSetting setting, Preference preference, Activity activity, int kind) {
        this.setting = setting;
        this.preference = preference;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LauncherSetting.onIconScaleConfirm(setting, preference, activity, dialog);
    }
}
