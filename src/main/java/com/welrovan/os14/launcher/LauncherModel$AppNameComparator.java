/*
 * Sorts ItemInfo lists by display title using the Collator it is given. Each title is trimmed
 * first. A title whose first character is not an ASCII letter is converted whole by
 * PinyinConverter before collation, so it sorts by its converted form among the Latin titles. When
 * the collator finds two titles equal, componentName order decides.
 */
package com.welrovan.os14.launcher;

import unnamed.PinyinConverter;

/**
 * Orders items by title, with component name breaking ties.
 */
final class LauncherModel$AppNameComparator implements java.util.Comparator {
    final java.text.Collator val$collator;

    public LauncherModel$AppNameComparator(java.text.Collator collator) {
        this.val$collator = collator;
    }

    public final int compare(Object lhs, Object rhs) {
        com.welrovan.os14.launcher.ItemInfo lhsInfo = (com.welrovan.os14.launcher.ItemInfo) lhs;
        com.welrovan.os14.launcher.ItemInfo rhsInfo = (com.welrovan.os14.launcher.ItemInfo) rhs;

        java.text.Collator collator = this.val$collator;

        // Null or blank titles become "", so they collate before any non-empty title.
        CharSequence dispLhs = lhsInfo.title;
        String lhsTitle;
        if (dispLhs == null) {
            lhsTitle = "";
        } else {
            lhsTitle = dispLhs.toString().trim();
        }
        if (lhsTitle.length() == 0) {
            lhsTitle = "";
        } else if (!lhsTitle.substring(0, 1).matches("[a-zA-Z]+")) {
            lhsTitle = PinyinConverter.getInstance().convert(lhsTitle);
        }

        CharSequence dispRhs = rhsInfo.title;
        String rhsTitle;
        if (dispRhs == null) {
            rhsTitle = "";
        } else {
            rhsTitle = dispRhs.toString().trim();
        }
        if (rhsTitle.length() == 0) {
            rhsTitle = "";
        } else if (!rhsTitle.substring(0, 1).matches("[a-zA-Z]+")) {
            rhsTitle = PinyinConverter.getInstance().convert(rhsTitle);
        }

        // The collator decides equality, so two titles that differ only in ways it ignores drop
        // through to the component-name tie-break.
        int titleCompare = collator.compare(lhsTitle, rhsTitle);
        if (titleCompare == 0) {
            // Ties call compareTo on the left componentName, which must be non-null.
            return lhsInfo.componentName.compareTo(rhsInfo.componentName);
        }
        return titleCompare;
    }
}
