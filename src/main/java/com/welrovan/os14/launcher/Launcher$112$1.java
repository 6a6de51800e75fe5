package com.welrovan.os14.launcher;

import android.content.SharedPreferences;

final class Launcher$112$1 extends Thread {
   final Launcher$112 parent;

   public Launcher$112$1(Launcher$112 parent) {
      super("dismissClingThread");
      this.parent = parent;
   }

   /**
    * commit() writes synchronously, so the flag is stored on this thread instead of the caller's.
    */
   public final void run() {
      Launcher$112 parent = this.parent;
      SharedPreferences.Editor editor = Launcher.getSharedPrefs(parent.launcher).edit();
      editor.putBoolean(parent.flag, true);
      editor.commit();
   }
}
