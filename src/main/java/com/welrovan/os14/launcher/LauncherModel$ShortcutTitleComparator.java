/*
 * Sorts shortcuts by trimmed title using the supplied Collator. Null titles sort last, and a
 * component-name comparison breaks ties between equal titles.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$ShortcutTitleComparator implements java.util.Comparator {
    final java.text.Collator val$collator;

    public LauncherModel$ShortcutTitleComparator(java.text.Collator collator) {
        this.val$collator = collator;
    }

    public final int compare(Object lhs, Object rhs) {
        final com.welrovan.os14.launcher.ShortcutInfo lhsInfo =
                (com.welrovan.os14.launcher.ShortcutInfo) lhs;
        final com.welrovan.os14.launcher.ShortcutInfo rhsInfo =
                (com.welrovan.os14.launcher.ShortcutInfo) rhs;

        java.lang.CharSequence titleLhs = lhsInfo.title;
        // A null title sorts after any non-null title; two null titles are equal.
        java.lang.CharSequence titleRhs = rhsInfo.title;
        if (titleLhs == null) return titleRhs == null ? 0 : 1;
        if (titleRhs == null) return -1;

        // Trimming makes titles that differ only by surrounding whitespace compare equal, e.g. "
        // Mail" and "Mail", so such pairs fall through to the tie-break.
        String lhsTitleStr = titleLhs.toString().trim();
        String rhsTitleStr = titleRhs.toString().trim();
        int titleCompare = this.val$collator.compare(lhsTitleStr, rhsTitleStr);

        // If either intent or component is missing, the exception is caught and the pair stays
        // equal at 0.
        if (titleCompare == 0) {
            try {
                android.content.Intent rhsIntent = rhsInfo.intent;
                int nameCompare = lhsInfo.intent.getComponent().compareTo(rhsIntent.getComponent());
                return nameCompare;
            } catch (Exception e) {
                return titleCompare;
            }
        }
        return titleCompare;
    }
}
