/*
 * Reports a layout reset outcome to the launcher held by the reset task: the success hook is
 * called on success, and otherwise the error message is passed to the failure hook.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$ResetLayoutTask$ReportResultTask implements Runnable {
    final LauncherModel$ResetLayoutTask outer;
    final boolean success;
    final String errorMessage;

    public LauncherModel$ResetLayoutTask$ReportResultTask(LauncherModel$ResetLayoutTask outer, boolean success, String errorMessage) {
        this.outer = outer;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public final void run() {
        Launcher launcher = outer.callback;
        if (success) {
            launcher.onLayoutResetSuccess();
        } else {
            launcher.onLayoutResetFailed(this.errorMessage);
        }
    }
}
