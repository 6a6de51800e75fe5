/*
 * Comparator that orders ShortcutInfo objects by ascending id.
 */
package com.welrovan.os14.launcher;

import java.util.Comparator;

final class Launcher$ShortcutIdComparator implements Comparator {
   public Launcher$ShortcutIdComparator() {
   }

   public final int compare(Object first, Object second) {
      // For example, ids 7 and 3 give 4, so the shortcut with id 3 sorts first.
      return (int)(((ShortcutInfo)first).id - ((ShortcutInfo)second).id);
   }
}
