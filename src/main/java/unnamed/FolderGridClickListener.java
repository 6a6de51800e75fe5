package unnamed;

import android.content.DialogInterface;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * Kind 0: the OK button of the folder grid dialog, whose pickers set the folders' rows and columns.
 */
public final class FolderGridClickListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final int kind;

    public FolderGridClickListener(LauncherSetting setting, int kind) {
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LauncherSetting.onFolderGridConfirm(setting, dialog);
    }
}
