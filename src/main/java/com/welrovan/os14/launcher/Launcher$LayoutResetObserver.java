package com.welrovan.os14.launcher;

import com.android.customization.picker.data.config.LauncherResetConfig;

import java.util.ArrayList;

/**
 * Hears a requested layout reset and has the model apply it to the home screen's items.
 */
final class Launcher$LayoutResetObserver {
   final Launcher this$0;

   Launcher$LayoutResetObserver(Launcher launcher) {
      this.this$0 = launcher;
   }

   public final void onChanged(LauncherResetConfig config) {
      ArrayList<ItemInfo> items;
      synchronized (LauncherModel.sBgLock) {
         items = new ArrayList<>(LauncherModel.sBgDataModel.workspaceItems);
         items.addAll(LauncherModel.sBgDataModel.appWidgets);
      }
      this$0.getModel().resetLayout(this$0, config.getWidgets(), items, config.getLayoutGravity());
   }
}
