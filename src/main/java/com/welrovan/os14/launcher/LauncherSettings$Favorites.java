package com.welrovan.os14.launcher;

import android.net.Uri;

/**
 * The favorites table of LauncherProvider: its content URIs.
 */
public final class LauncherSettings$Favorites {
    static final String AUTHORITY = "com.welrovan.os14.launcher.settings";

    public static final Uri CONTENT_URI =
            Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES + "?notify=true");
    public static final Uri CONTENT_URI_NO_NOTIFICATION =
            Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES + "?notify=false");

    private LauncherSettings$Favorites() {
    }

    /** The URI of one row, which notifies observers of changes. */
    public static Uri getContentUri(long id) {
        return Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES + "/" + id + "?notify=true");
    }
}
