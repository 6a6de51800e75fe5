package com.welrovan.os14.launcher.data;

/**
 * What a font scan reports with each progress message: the app looked at, the number of apps
 * with fonts found so far, and, at the end, whether the result was stored.
 */
public final class UserFonts$WorkerArgs {
    public final String PkgName;
    public final int PkgCount;
    public final boolean isSave;

    public UserFonts$WorkerArgs(String pkgName, int pkgCount, boolean isSave) {
        this.PkgName = pkgName;
        this.PkgCount = pkgCount;
        this.isSave = isSave;
    }
}
