/*
 * Runnable that defers binding of folders: it keeps a LongArrayMap of folders and passes it to
 * Launcher.bindFolders when run.
 */
package com.welrovan.os14.launcher;

import com.welrovan.os14.launcher.util.LongArrayMap;

final class Launcher$BindFoldersTask implements Runnable {
   final Launcher launcher;
   final LongArrayMap folders;

   public Launcher$BindFoldersTask(Launcher launcher, LongArrayMap folders) {
      this.launcher = launcher;
      this.folders = folders;
   }

   public final void run() {
      this.launcher.bindFolders(this.folders);
   }
}
