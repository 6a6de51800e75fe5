package com.welrovan.os14.launcher;

import java.util.Comparator;

final class Launcher$124 implements Comparator {
   public Launcher$124() {
   }

   public final int compare(Object first, Object second) {
      // Sorts shortcuts by ascending id; equal ids compare as zero.
      return (int)(((ShortcutInfo)first).id - ((ShortcutInfo)second).id);
   }
}
