/*
 * Sorts ItemInfo objects by firstInstallTime, earliest first. Equal times return 0, so a stable
 * sort keeps the earlier order of items installed at the same time.
 */
package com.welrovan.os14.launcher;

/**
 * Oldest install first: the smaller firstInstallTime sorts earlier, with explicit comparisons
 * rather than subtraction.
 */
final class LauncherModel$OldestInstallFirstComparator implements java.util.Comparator {
    public LauncherModel$OldestInstallFirstComparator() {
    }

    /**
     * Both arguments are cast to ItemInfo, so any other element type throws ClassCastException.
     */
    public final int compare(Object lhs, Object rhs) {
        com.welrovan.os14.launcher.ItemInfo lhsInfo = (com.welrovan.os14.launcher.ItemInfo) lhs;
        com.welrovan.os14.launcher.ItemInfo rhsInfo = (com.welrovan.os14.launcher.ItemInfo) rhs;
        long lhsInstallTime = lhsInfo.firstInstallTime;
        long rhsInstallTime = rhsInfo.firstInstallTime;

        if (lhsInstallTime > rhsInstallTime) return 1;
        if (lhsInstallTime < rhsInstallTime) return -1;
        return 0;
    }
}
