/*
 * Handles a dialog button press for the launcher, with the action fixed by the tag given at
 * construction: tag 0 confirms through the launcher, 1 opens the system usage-access settings, 2
 * only dismisses, and any other value closes through the launcher.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.welrovan.os14.launcher.Launcher;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {

    public final int tag;
    public final Launcher launcher;

    public LauncherDialogClickListener(Launcher launcher, int tag) {
        this.tag = tag;
        this.launcher = launcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The tag is fixed per instance and which is not read, so one listener runs the same
        // branch whichever button was pressed.
        switch (tag) {
            case 0:
                Launcher.onDialogConfirmed(launcher, dialog);
                break;
            case 1:
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    launcher.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                break;
            case 2:
                launcher.getApplicationContext();
                dialog.dismiss();
                break;
            default:
                Launcher.onDialogClosed(launcher, dialog);
                break;
        }
    }

}
