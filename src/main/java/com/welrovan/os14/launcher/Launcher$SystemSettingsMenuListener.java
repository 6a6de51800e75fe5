package com.welrovan.os14.launcher;

import android.view.View;

/**
 * The desktop menu's "System settings": opens the system's settings (ThemeSuggestionLoader, type 2).
 */
final class Launcher$SystemSettingsMenuListener implements View.OnClickListener {
    final Object this$0;

    Launcher$SystemSettingsMenuListener(Launcher launcher) {
        this.this$0 = launcher;
    }

    @Override
    public void onClick(View view) {
        ((Launcher) this$0).closeDesktopMenu();
        new ThemeSuggestionLoader(2, this).run();
    }
}
