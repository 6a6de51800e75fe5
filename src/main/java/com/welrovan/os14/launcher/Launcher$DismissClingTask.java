/*
 * Runnable that dismisses a cling: it cleans the cling up, saves its dismissed flag on a separate
 * SaveDismissedFlagThread, then runs the optional post-animation callback.
 */
package com.welrovan.os14.launcher;

final class Launcher$DismissClingTask implements Runnable {
   final Launcher launcher;
   final Cling cling;
   final String flag;
   final Runnable postAnimationCb;

   public Launcher$DismissClingTask(Launcher launcher, Cling cling, String flag, Runnable postAnimationCb) {
      this.launcher = launcher;
      this.cling = cling;
      this.flag = flag;
      this.postAnimationCb = postAnimationCb;
   }

   public final void run() {
      this.cling.cleanup();
      (new Launcher$DismissClingTask$SaveDismissedFlagThread(this)).start();
      // The flag save runs concurrently, so the callback may run before the preference is
      // committed.
      if(this.postAnimationCb != null) {
         this.postAnimationCb.run();
      }

   }
}
