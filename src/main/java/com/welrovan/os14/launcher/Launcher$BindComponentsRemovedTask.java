/*
 * Runnable that captures the arguments of a component-removal update (package names, app infos and
 * the packageRemoved flag) and passes them in that order to Launcher.bindComponentsRemoved when
 * run.
 */
package com.welrovan.os14.launcher;

import java.util.ArrayList;

final class Launcher$BindComponentsRemovedTask implements Runnable {
   final Launcher launcher;
   final ArrayList packageNames;
   final ArrayList appInfos;
   final boolean packageRemoved;

   public Launcher$BindComponentsRemovedTask(Launcher launcher, ArrayList packageNames, ArrayList appInfos, boolean packageRemoved) {
      this.launcher = launcher;
      this.packageNames = packageNames;
      this.appInfos = appInfos;
      this.packageRemoved = packageRemoved;
   }

   /**
    * The lists are stored by reference, so changes made to them before run executes are seen by
    * bindComponentsRemoved.
    */
   public final void run() {
      this.launcher.bindComponentsRemoved(this.packageNames, this.appInfos, this.packageRemoved);
   }
}
