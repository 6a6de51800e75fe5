/*
 * Loads widget data and hands it to the launcher in up to two passes. When val$loadWidgets is set
 * and the model already holds widgets, a clone of that cached set is bound first, before any
 * refresh runs. The model is then refreshed against the app context and the result is bound under
 * the model lock. Finally the widget cache drops previews not found in the refreshed raw list.
 */
package com.welrovan.os14.launcher;

import com.welrovan.os14.launcher.mode.WidgetsModel;

final class LauncherModel$LoadAndBindWidgetsTask implements java.lang.Runnable {
    final com.welrovan.os14.launcher.LauncherModel this$0;
    final boolean val$loadWidgets;
    final com.welrovan.os14.launcher.Launcher val$callbacks;

    public LauncherModel$LoadAndBindWidgetsTask(com.welrovan.os14.launcher.LauncherModel paramLauncherModel, boolean paramBoolean, com.welrovan.os14.launcher.Launcher paramCallbacks) {
        this.this$0 = paramLauncherModel;
        this.val$loadWidgets = paramBoolean;
        this.val$callbacks = paramCallbacks;
    }

    public final void run() {
        com.welrovan.os14.launcher.LauncherModel thisModel = this$0;

        com.welrovan.os14.launcher.LauncherModel model;
        synchronized (com.welrovan.os14.launcher.LauncherModel.getLock(this$0)) {
            model = thisModel;
        }

        if (val$loadWidgets) {
            final com.welrovan.os14.launcher.LauncherModel modelCopy = model;
            if (!com.welrovan.os14.launcher.LauncherModel.getWidgetsModel(modelCopy).isEmpty()) {
                com.welrovan.os14.launcher.mode.WidgetsModel current =
                        com.welrovan.os14.launcher.LauncherModel.getWidgetsModel(thisModel);
                thisModel.bindWidgetsModel(val$callbacks, current.clone());
            }
        }
        // updateAndClone supplies the model that is bound below and that also drives the preview
        // cleanup at the end.
        WidgetsModel widgetsModel =
                com.welrovan.os14.launcher.LauncherModel.getWidgetsModel(thisModel)
                        .updateAndClone(com.welrovan.os14.launcher.LauncherModel.getApp(thisModel).getContext());

        synchronized (com.welrovan.os14.launcher.LauncherModel.getLock(thisModel)) {
            thisModel.bindWidgetsModel(val$callbacks, widgetsModel);
        }

        com.welrovan.os14.launcher.LauncherAppState app =
                com.welrovan.os14.launcher.LauncherModel.getApp(thisModel);
        // This runs after binding and uses the same refreshed list, so previews are removed only
        // for widgets absent from what was just bound.
        app.getWidgetCache().removeObsoletePreviews(widgetsModel.getRawList());
    }
}
