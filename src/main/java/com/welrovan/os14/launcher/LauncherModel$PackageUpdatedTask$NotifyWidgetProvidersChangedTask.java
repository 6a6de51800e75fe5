/*
 * Notifies the launcher that widget providers changed, but only when the captured callbacks equal
 * the model's current ones.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$PackageUpdatedTask$NotifyWidgetProvidersChangedTask implements java.lang.Runnable {
    final LauncherModel$PackageUpdatedTask task;
    final LauncherModel$Callbacks tempCallbacks;

    public LauncherModel$PackageUpdatedTask$NotifyWidgetProvidersChangedTask(LauncherModel$PackageUpdatedTask task, LauncherModel$Callbacks tempCallbacks) {
        this.task = task;
        this.tempCallbacks = tempCallbacks;
    }

    public final void run() {
        com.welrovan.os14.launcher.LauncherModel model = task.this$0;

        // Unlike the sibling tasks, this one dereferences the weak reference without a null check,
        // so it relies on getCallbacksRef returning a reference.
        java.lang.ref.WeakReference mCallbacks = LauncherModel.getCallbacksRef(model);
        com.welrovan.os14.launcher.LauncherModel$Callbacks currentCallbacks = (LauncherModel$Callbacks) mCallbacks.get();

        if (tempCallbacks == currentCallbacks && currentCallbacks != null) {
            ((Launcher) tempCallbacks).notifyWidgetProvidersChanged();
        }
    }
}
