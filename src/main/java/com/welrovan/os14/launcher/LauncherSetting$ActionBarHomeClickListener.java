package com.welrovan.os14.launcher;

import android.app.Dialog;
import android.view.View;

/**
 * The home (up) area of a sub-screen's own action bar: closes the sub-screen, and the whole
 * settings screen when it was opened straight at that sub-screen.
 */
final class LauncherSetting$ActionBarHomeClickListener implements View.OnClickListener {
    final LauncherSetting owner;
    final Dialog dialog;

    public LauncherSetting$ActionBarHomeClickListener(LauncherSetting owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        LauncherSetting.finishIfGotoKey(owner);
    }
}
