package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

import com.welrovan.os14.launcher.setting.pref.DesktopPrefActivity;

/**
 * Kind 1: the OK button of the desktop settings' icon-scale dialog, which stores the slider's
 * scale for the row that opened it.
 */
public final class PreferenceDialogClickListener implements DialogInterface.OnClickListener {
    public final DesktopPrefActivity owner;
    public final Preference preference;
    public final Activity activity;
    public final int kind;

    public PreferenceDialogClickListener(DesktopPrefActivity owner, Preference preference, Activity activity, int kind) {
        this.owner = owner;
        this.preference = preference;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DesktopPrefActivity.onIconScaleConfirm(owner, preference, activity, dialog);
    }
}
