package com.welrovan.os14.launcher;

/**
 * Reports the layout reset result to the launcher.
 */
final class LauncherModel$9$2 implements Runnable {
    final LauncherModel$9 outer;
    final boolean success;
    final String errorMessage;

    public LauncherModel$9$2(LauncherModel$9 outer, boolean success, String errorMessage) {
        this.outer = outer;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    /**
     * errorMessage is "" on success and the exception message on failure, which may be null.
     */
    public final void run() {
        Launcher launcher = outer.callback;
        if (success) {
            launcher.onLayoutResetSuccess();
        } else {
            launcher.onLayoutResetFailed(this.errorMessage);
        }
    }
}
