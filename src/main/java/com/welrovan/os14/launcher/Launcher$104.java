package com.welrovan.os14.launcher;

final class Launcher$104 implements Runnable {
   final Launcher launcher;
   final LauncherAppWidgetInfo item;

   public Launcher$104(Launcher launcher, LauncherAppWidgetInfo item) {
      this.launcher = launcher;
      this.item = item;
   }

   /**
    * Defers binding this custom widget until the runnable is executed.
    */
   public final void run() {
      this.launcher.bindCustomWidget(this.item);
   }
}
