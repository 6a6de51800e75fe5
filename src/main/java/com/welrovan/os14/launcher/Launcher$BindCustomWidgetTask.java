/*
 * Runnable that defers binding one custom widget: when run, it passes its stored
 * LauncherAppWidgetInfo to Launcher.bindCustomWidget.
 */
package com.welrovan.os14.launcher;

final class Launcher$BindCustomWidgetTask implements Runnable {
   final Launcher launcher;
   final LauncherAppWidgetInfo item;

   public Launcher$BindCustomWidgetTask(Launcher launcher, LauncherAppWidgetInfo item) {
      this.launcher = launcher;
      this.item = item;
   }

   public final void run() {
      this.launcher.bindCustomWidget(this.item);
   }
}
