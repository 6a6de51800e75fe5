package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * The OK button of a size slider dialog: type 2 stores the folder text size, any other type the
 * dock icon size.
 */
public final class DockSizeClickListener implements DialogInterface.OnClickListener {
    final LauncherSetting setting;
    final Activity activity;
    public final int type;

    public DockSizeClickListener(LauncherSetting setting, Activity activity, int type) {
        this.setting = setting;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 2) {
            LauncherSetting.onFolderTextSizeConfirm(setting, activity, dialog);
        } else {
            LauncherSetting.onDockIconSizeConfirm(setting, activity, dialog);
        }
    }
}
