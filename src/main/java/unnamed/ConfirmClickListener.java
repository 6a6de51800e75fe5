package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;
import android.util.Log;

import com.welrovan.os14.launcher.LauncherProvider;
import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * The OK button of a settings dialog. Kind 1 with an activity: the desktop grid dialog, whose
 * pickers set the grid. Kind 1 without one: the restore-defaults dialog, which writes the
 * settings' defaults for the current launcher model again and restarts the launcher with them.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LauncherSetting setting;
    public final Activity activity;

    public ConfirmClickListener(LauncherSetting setting, Activity activity, int kind) {
        this.setting = setting;
        this.activity = activity;
        this.kind = kind;
    }

    public ConfirmClickListener(LauncherSetting setting, int kind) {
        this(setting, null, kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity != null) {
            LauncherSetting.onDesktopGridConfirm(setting, activity, dialog);
            return;
        }
        dialog.dismiss();
        try {
            LauncherProvider.preSetDefaultPreferences(setting, SettingData.getLauncherModel(setting), true);
        } catch (Exception e) {
            Log.e("ConfirmClickListener", "The default settings could not be read", e);
            return;
        }
        // The system starts the home app again once its process is gone.
        Process.killProcess(Process.myPid());
    }
}
