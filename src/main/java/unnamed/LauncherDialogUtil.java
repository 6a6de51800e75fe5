package unnamed;

import android.content.Context;

import com.liblauncher.launcherguide.HomeReset;
import com.welrovan.os14.launcher.R;

/**
 * Dialogs of the launcher's settings.
 */
public class LauncherDialogUtil {
    /** Asks the user to make this launcher the default home app; OK opens the choice of home app. */
    public static void showDefaultLauncherDialog(Context context) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context, 0);
        builder.setTitle(R.string.set_default_launcher_title);
        builder.setMessage(R.string.set_default_launcher_message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            HomeReset.reset(context);
            dialog.dismiss();
        }).setNegativeButton(R.string.cancel, null).show();
    }
}
