/*
 * Runnable that defers binding one app widget: when run, it passes its stored
 * LauncherAppWidgetInfo to Launcher.bindAppWidget.
 */
package com.welrovan.os14.launcher;

final class Launcher$BindAppWidgetTask implements Runnable {
   final Launcher launcher;
   final LauncherAppWidgetInfo item;

   public Launcher$BindAppWidgetTask(Launcher launcher, LauncherAppWidgetInfo item) {
      this.launcher = launcher;
      this.item = item;
   }

   public final void run() {
      this.launcher.bindAppWidget(this.item);
   }
}
