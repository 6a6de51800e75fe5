/*
 * Tells the launcher which packages and apps a package update removed, along with the
 * packageRemoved flag. This happens only once the captured callbacks are confirmed to still be the
 * model's current ones. The lookup and guard follow the same steps as the apps-updated binding
 * task.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$PackageUpdatedTask$BindComponentsRemovedTask
implements java.lang.Runnable {
    final java.util.ArrayList removedPackageNames;
    final java.util.ArrayList removedApps;
    final com.welrovan.os14.launcher.LauncherModel$PackageUpdatedTask task;
    final boolean packageRemoved;
    final com.welrovan.os14.launcher.LauncherModel$Callbacks callbacks;

    public LauncherModel$PackageUpdatedTask$BindComponentsRemovedTask(
            com.welrovan.os14.launcher.LauncherModel$PackageUpdatedTask task,
            com.welrovan.os14.launcher.LauncherModel$Callbacks callbacks,
            java.util.ArrayList removedPackageNames,
            java.util.ArrayList removedApps,
            boolean packageRemoved) {
        this.task = task;
        this.callbacks = callbacks;
        this.removedPackageNames = removedPackageNames;
        this.removedApps = removedApps;
        this.packageRemoved = packageRemoved;
    }

    public final void run() {
        com.welrovan.os14.launcher.LauncherModel model = task.this$0;
        com.welrovan.os14.launcher.LauncherModel$Callbacks currentCallbacks = null;

        // A missing weak reference leaves currentCallbacks null, which makes the guard below fail.
        if (com.welrovan.os14.launcher.LauncherModel.getCallbacksRef(model) != null) {
            java.lang.ref.WeakReference mCallbacks = com.welrovan.os14.launcher.LauncherModel.getCallbacksRef(model);
            currentCallbacks = (com.welrovan.os14.launcher.LauncherModel$Callbacks) mCallbacks.get();
        }

        // Skips the bind when the launcher was replaced or collected after the task was queued, so
        // removed components are reported only to the live instance.
        if (callbacks == currentCallbacks && currentCallbacks != null) {
            java.util.ArrayList pkgs = removedPackageNames;
            java.util.ArrayList apps = removedApps;
            boolean removed = packageRemoved;
            ((com.welrovan.os14.launcher.Launcher) callbacks).bindComponentsRemoved(
                    pkgs, apps, removed);
        }
    }
}
