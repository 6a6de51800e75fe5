package com.welrovan.os14.launcher;

import java.util.ArrayList;

final class Launcher$107 implements Runnable {
   final Launcher launcher;
   final ArrayList apps;

   public Launcher$107(Launcher launcher, ArrayList apps) {
      this.launcher = launcher;
      this.apps = apps;
   }

   /**
    * Defers applying the updated app list until this runnable executes.
    */
   public final void run() {
      this.launcher.bindAppsUpdated(this.apps);
   }
}
