package com.welrovan.os14.launcher;

import android.app.Activity;
import android.view.View;

/**
 * Type 8: the home (up) area of the settings screen's action bar, which leaves the screen.
 */
final class LauncherSetting$HomeUpClickListener implements View.OnClickListener {
    public final int type;
    final Activity owner;

    public LauncherSetting$HomeUpClickListener(int type, Activity owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.finish();
    }
}
