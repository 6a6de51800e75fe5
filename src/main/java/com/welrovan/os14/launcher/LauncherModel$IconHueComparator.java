/*
 * Sorts AppInfo entries by their colorhsb integer in ascending order. Any entry that is not an
 * AppInfo is ordered before an AppInfo.
 */
package com.welrovan.os14.launcher;

/**
 * Orders AppInfo items by colorhsb ascending.
 */
final class LauncherModel$IconHueComparator implements java.util.Comparator {
    public LauncherModel$IconHueComparator() {
    }

    public final int compare(Object obj1, Object obj2) {
        // A non-AppInfo on the left returns -1 before the right side is checked.
        if (!(obj1 instanceof com.welrovan.os14.launcher.AppInfo)) {
            return -1;
        }
        if (!(obj2 instanceof com.welrovan.os14.launcher.AppInfo)) {
            return 1;
        }

        com.welrovan.os14.launcher.AppInfo lhs = (com.welrovan.os14.launcher.AppInfo) obj1;
        com.welrovan.os14.launcher.AppInfo rhs = (com.welrovan.os14.launcher.AppInfo) obj2;

        int lhsColor = lhs.colorhsb;
        int rhsColor = rhs.colorhsb;

        // The values are compared directly instead of subtracted, so extreme values cannot
        // overflow: 5 against 9 gives -1, and 9 against 9 gives 0.
        if (lhsColor <= rhsColor) {
            if (lhsColor < rhsColor) {
                return -1;
            }
            return 0;
        }
        return 1;
    }
}
