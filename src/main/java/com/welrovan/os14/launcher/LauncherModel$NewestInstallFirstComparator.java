/*
 * Orders ItemInfo objects by firstInstallTime, newest first. For example, times 200 and 100
 * compare as -1, which puts 200 ahead, and equal times give 0.
 */
package com.welrovan.os14.launcher;

final class LauncherModel$NewestInstallFirstComparator implements java.util.Comparator {
    public LauncherModel$NewestInstallFirstComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        com.welrovan.os14.launcher.ItemInfo lhsInfo = (com.welrovan.os14.launcher.ItemInfo) lhs;
        com.welrovan.os14.launcher.ItemInfo rhsInfo = (com.welrovan.os14.launcher.ItemInfo) rhs;
        long lhsInstallTime = lhsInfo.firstInstallTime;
        long rhsInstallTime = rhsInfo.firstInstallTime;

        if (lhsInstallTime < rhsInstallTime) return 1;
        if (lhsInstallTime > rhsInstallTime) return -1;
        return 0;
    }
}
