package com.welrovan.os14.launcher;

import android.app.Dialog;
import android.view.View;

/**
 * The up arrow of a sub-screen's toolbar: closes the sub-screen, and the whole settings screen
 * when it was opened straight at that sub-screen.
 */
final class LauncherSetting$ToolbarNavigationClickListener implements View.OnClickListener {
    final LauncherSetting owner;
    final Dialog dialog;

    public LauncherSetting$ToolbarNavigationClickListener(LauncherSetting owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        LauncherSetting.finishIfGotoKey(owner);
    }
}
