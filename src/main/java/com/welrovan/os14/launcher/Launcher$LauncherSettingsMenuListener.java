/*
 * A click first removes the desktop menu through closeDesktopMenu, then runs ThemeSuggestionLoader
 * type 1 at once on the click's own thread.
 */
package com.welrovan.os14.launcher;

import android.view.View;

/**
 * The desktop menu's "Launcher settings": opens them (ThemeSuggestionLoader, type 1).
 */
final class Launcher$LauncherSettingsMenuListener implements View.OnClickListener {
    final Launcher this$0;

    Launcher$LauncherSettingsMenuListener(Launcher launcher) {
        this.this$0 = launcher;
    }

    @Override
    public void onClick(View view) {
        this$0.closeDesktopMenu();
        new ThemeSuggestionLoader(1, this).run();
    }
}
