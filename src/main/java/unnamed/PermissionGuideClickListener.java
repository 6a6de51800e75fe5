package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * Asks for the permission to draw over other apps. Kind 1: through Meizu's permission page. Kind
 * 2: through the system's overlay page; the answer comes back to the activity as request 2112.
 */
public final class PermissionGuideClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public PermissionGuideClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            LauncherSetting.openMeizuPermissionSetting(activity, dialog);
            return;
        }
        Uri app = Uri.fromParts("package", activity.getPackageName(), null);
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, app), 2112);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app), 2112);
        }
        dialog.dismiss();
    }
}
