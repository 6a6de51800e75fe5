package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.UIUtil;

import java.io.IOException;

/**
 * The OK button of the backup dialog: the launcher's data is backed up under the name typed in
 * the dialog, and a toast tells whether that worked.
 */
public final class SaveNameClickListener implements DialogInterface.OnClickListener {
    public final int type;
    final LauncherSetting setting;

    public SaveNameClickListener(int type, LauncherSetting setting) {
        this.type = type;
        this.setting = setting;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditText input = ((Dialog) dialog).findViewById(R.id.edit_input);
        String name = input != null ? input.getText().toString().trim() : "";
        // A name is one file in the backups folder, so it may not name a folder.
        if (TextUtils.isEmpty(name) || name.contains("/")) {
            Toast.makeText(setting, R.string.backup_name_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            UIUtil.backupData(setting, name);
            Toast.makeText(setting, R.string.backup_succeed, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(setting, R.string.backup_failed, Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
