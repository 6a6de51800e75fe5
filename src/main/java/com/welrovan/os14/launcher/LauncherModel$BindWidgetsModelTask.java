/*
 * Delivers a widgets model to the launcher, but only if the callbacks captured at construction are
 * still the model's current, live callbacks; a launcher that was replaced or collected gets
 * nothing.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$BindWidgetsModelTask implements java.lang.Runnable {
    final com.welrovan.os14.launcher.LauncherModel this$0;
    final com.welrovan.os14.launcher.mode.WidgetsModel val$widgets;
    final com.welrovan.os14.launcher.LauncherModel$Callbacks val$instance;

    public LauncherModel$BindWidgetsModelTask(com.welrovan.os14.launcher.LauncherModel paramLauncherModel, com.welrovan.os14.launcher.LauncherModel$Callbacks paramBCallbacks, com.welrovan.os14.launcher.mode.WidgetsModel paramWidgetsModel) {
        this.this$0 = paramLauncherModel;
        this.val$instance = paramBCallbacks;
        this.val$widgets = paramWidgetsModel;
    }

    public final void run() {
        com.welrovan.os14.launcher.LauncherModel$Callbacks tempCallbacks =
                (com.welrovan.os14.launcher.LauncherModel$Callbacks) com.welrovan.os14.launcher.LauncherModel.getCallbacksRef(this$0).get();
        // This is an identity check against the weak reference. If the launcher was replaced or
        // collected after the task was queued, binding is skipped so that an outdated instance is
        // never updated.
        if (val$instance == tempCallbacks && tempCallbacks != null) {
            ((com.welrovan.os14.launcher.Launcher) val$instance).bindWidgetsModel(
                    val$widgets);
        }
    }
}
