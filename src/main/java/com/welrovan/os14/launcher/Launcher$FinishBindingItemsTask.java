/*
 * Runnable that defers the end of item binding: when run, it calls Launcher.finishBindingItems
 * with the stored upgradePath flag.
 */
package com.welrovan.os14.launcher;

final class Launcher$FinishBindingItemsTask implements Runnable {
   final Launcher launcher;
   final boolean upgradePath;

   public Launcher$FinishBindingItemsTask(Launcher launcher, boolean upgradePath) {
      this.launcher = launcher;
      this.upgradePath = upgradePath;
   }

   public final void run() {
      this.launcher.finishBindingItems(this.upgradePath);
   }
}
