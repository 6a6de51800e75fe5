package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The eye-protection dialogs' go button: opens where the user grants the app the right to draw
 * over the screen: kind 0 MIUI's permission editor, 1 Meizu's app security, 2 Android's settings.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    private final CheckedChangeHandler handler;
    private final int kind;

    public PermissionRequestListener(CheckedChangeHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((ControlCenterPanel) handler.target).getContext();
        String pkg = context.getPackageName();
        Intent intent;
        if (kind == 0) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", pkg);
        } else if (kind == 1) {
            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC").putExtra("packageName", pkg);
        } else {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + pkg));
        }
        dialog.dismiss();
        DensityUtils.startActivitySafely(context, intent);
    }
}
