/*
 * Background thread that records a cling as dismissed: it gets the launcher's shared preferences
 * through the parent task and sets the parent's flag key to true.
 */
package com.welrovan.os14.launcher;

import android.content.SharedPreferences;

final class Launcher$DismissClingTask$SaveDismissedFlagThread extends Thread {
   final Launcher$DismissClingTask parent;

   public Launcher$DismissClingTask$SaveDismissedFlagThread(Launcher$DismissClingTask parent) {
      super("dismissClingThread");
      this.parent = parent;
   }

   public final void run() {
      Launcher$DismissClingTask parent = this.parent;
      SharedPreferences.Editor editor = Launcher.getSharedPrefs(parent.launcher).edit();
      editor.putBoolean(parent.flag, true);
      // commit writes synchronously, which is why this runs on its own thread.
      editor.commit();
   }
}
