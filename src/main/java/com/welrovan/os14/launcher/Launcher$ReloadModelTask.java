package com.welrovan.os14.launcher;

/**
 * Work the launcher posts to run a little later; the kind picks it. Kind 1: a desktop icon was
 * edited or went back to the app's own, or an icon pack was applied, so the desktop and the drawer
 * are loaded again to show it.
 */
final class Launcher$ReloadModelTask implements Runnable {
    final int kind;

    Launcher$ReloadModelTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LauncherAppState app = LauncherAppState.INSTANCE.getNoCreate();
        if (kind == 1 && app != null) {
            app.getModel().startLoader();
        }
    }
}
