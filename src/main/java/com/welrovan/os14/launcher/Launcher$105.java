package com.welrovan.os14.launcher;

final class Launcher$105 implements Runnable {
   final Launcher launcher;
   final boolean upgradePath;

   public Launcher$105(Launcher launcher, boolean upgradePath) {
      this.launcher = launcher;
      this.upgradePath = upgradePath;
   }

   /**
    * Defers finishing the bind, passing the upgrade flag through unchanged.
    */
   public final void run() {
      this.launcher.finishBindingItems(this.upgradePath);
   }
}
