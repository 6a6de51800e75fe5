package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welrovan.os14.launcher.LauncherSetting;

/**
 * Back on a settings sub-screen: closes the sub-screen, and the whole settings screen when it was
 * opened straight at that sub-screen.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final LauncherSetting setting;

    public DialogKeyListener(LauncherSetting setting) {
        this.setting = setting;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            dialog.dismiss();
            LauncherSetting.finishIfGotoKey(setting);
        }
        return true;
    }
}
