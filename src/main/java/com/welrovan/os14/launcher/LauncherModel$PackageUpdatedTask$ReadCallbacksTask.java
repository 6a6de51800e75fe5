/*
 * Looks up the model's current callbacks through its weak reference, reading them only when that
 * reference exists. The constructor accepts a callbacks argument but keeps only the owning task.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$PackageUpdatedTask$ReadCallbacksTask implements java.lang.Runnable {
    final LauncherModel$PackageUpdatedTask task;

    public LauncherModel$PackageUpdatedTask$ReadCallbacksTask(LauncherModel$PackageUpdatedTask task, LauncherModel$Callbacks tempCallbacks) {
        this.task = task;
    }

    public final void run() {
        LauncherModel thisModel = task.this$0;

        LauncherModel$Callbacks cbk = null;

        if (LauncherModel.getCallbacksRef(thisModel) != null) {
            java.lang.ref.WeakReference mCallbacks = LauncherModel.getCallbacksRef(thisModel);
            cbk = (LauncherModel$Callbacks) mCallbacks.get();
        }
    }
}
