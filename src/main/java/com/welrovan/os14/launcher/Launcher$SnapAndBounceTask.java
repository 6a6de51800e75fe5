/*
 * Runnable that moves the workspace to a new screen and schedules a bounce animation: it snaps to
 * newScreenIndex unless Utilities.IS_IOS_LAUNCHER is set, then posts the bounce runnable on the
 * workspace after 500 ms.
 */
package com.welrovan.os14.launcher;

final class Launcher$SnapAndBounceTask implements Runnable {
   final Launcher launcher;
   final int newScreenIndex;
   final Runnable startBounceAnimRunnable;

   public Launcher$SnapAndBounceTask(Launcher launcher, int newScreenIndex, Runnable startBounceAnimRunnable) {
      this.launcher = launcher;
      this.newScreenIndex = newScreenIndex;
      this.startBounceAnimRunnable = startBounceAnimRunnable;
   }

   public final void run() {
      Launcher launcher = this.launcher;
      // Returns without snapping or scheduling when the workspace is gone.
      if(launcher.mWorkspace == null) {
         return;
      }

      if(!Utilities.IS_IOS_LAUNCHER) {
         launcher.mWorkspace.snapToPage(this.newScreenIndex);
      }

      launcher.mWorkspace.postDelayed(this.startBounceAnimRunnable, 500L);
   }
}
