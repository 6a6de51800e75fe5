package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Kind 3: opens MIUI's permission page of this app, where drawing over other apps is allowed. The
 * answer comes back to the activity as request 2112; without that page, the app's details open.
 */
public final class MiuiPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public MiuiPermissionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", activity.getPackageName());
        try {
            activity.startActivityForResult(intent, 2112);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(details, 2112);
        }
        dialog.dismiss();
    }
}
