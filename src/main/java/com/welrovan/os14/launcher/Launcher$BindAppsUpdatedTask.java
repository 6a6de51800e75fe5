/*
 * Runnable that holds a list of apps and, when run, passes it unchanged to
 * Launcher.bindAppsUpdated on the thread that runs it.
 */
package com.welrovan.os14.launcher;

import java.util.ArrayList;

final class Launcher$BindAppsUpdatedTask implements Runnable {
   final Launcher launcher;
   final ArrayList apps;

   public Launcher$BindAppsUpdatedTask(Launcher launcher, ArrayList apps) {
      this.launcher = launcher;
      this.apps = apps;
   }

   public final void run() {
      this.launcher.bindAppsUpdated(this.apps);
   }
}
