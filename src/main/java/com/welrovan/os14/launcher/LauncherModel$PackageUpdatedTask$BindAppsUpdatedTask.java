/*
 * Passes the list of modified apps from a package update to the launcher. It runs only when the
 * callbacks captured with the task are still the model's current callbacks.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$PackageUpdatedTask$BindAppsUpdatedTask
implements java.lang.Runnable {
    final java.util.ArrayList modifiedFinal;
    final com.welrovan.os14.launcher.LauncherModel$PackageUpdatedTask task;
    final com.welrovan.os14.launcher.LauncherModel$Callbacks callbacks;

    public LauncherModel$PackageUpdatedTask$BindAppsUpdatedTask(
            com.welrovan.os14.launcher.LauncherModel$PackageUpdatedTask task,
            com.welrovan.os14.launcher.LauncherModel$Callbacks callbacks,
            java.util.ArrayList modifiedFinal) {
        this.task = task;
        this.callbacks = callbacks;
        this.modifiedFinal = modifiedFinal;
    }

    public final void run() {
        com.welrovan.os14.launcher.LauncherModel model = task.this$0;
        com.welrovan.os14.launcher.LauncherModel$Callbacks currentCallbacks = null;

        // The weak reference itself may be absent; then currentCallbacks stays null and nothing is
        // bound.
        if (com.welrovan.os14.launcher.LauncherModel.getCallbacksRef(model) != null) {
            java.lang.ref.WeakReference mCallbacks = com.welrovan.os14.launcher.LauncherModel.getCallbacksRef(model);
            currentCallbacks = (com.welrovan.os14.launcher.LauncherModel$Callbacks) mCallbacks.get();
        }

        // Both checks are needed: identity alone would let a null capture match a missing
        // reference.
        if (callbacks == currentCallbacks && currentCallbacks != null) {
            java.util.ArrayList modified = modifiedFinal;
            ((com.welrovan.os14.launcher.Launcher) callbacks).bindAppsUpdated(modified);
        }
    }
}
