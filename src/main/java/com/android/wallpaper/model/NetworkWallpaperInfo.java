package com.android.wallpaper.model;

import android.net.Uri;

/**
 * A wallpaper that is fetched from a web address.
 */
public final class NetworkWallpaperInfo {
    public final Uri uri;

    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }
}
