/*
 * Holds one immutable Uri and carries it across a Parcel. writeToParcel writes it as a Parcelable,
 * and the Parcel constructor reads it back with Uri's class loader and hands it to the main
 * constructor.
 */
package com.android.wallpaper.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/**
 * A wallpaper that is fetched from a web address.
 */
public final class NetworkWallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<NetworkWallpaperInfo> CREATOR = new TypedParcelCreator(27);
    public final Uri uri;

    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }

    public NetworkWallpaperInfo(Parcel in) {
        this((Uri) in.readParcelable(Uri.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }
}
