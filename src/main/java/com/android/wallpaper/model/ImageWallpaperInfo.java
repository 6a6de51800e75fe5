/*
 * Carries a picked image's Uri across a Parcel: writeToParcel writes it as a Parcelable and the
 * Parcel constructor reads it back.
 */
package com.android.wallpaper.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A wallpaper from a picture on the device. */
public class ImageWallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<ImageWallpaperInfo> CREATOR = new TypedParcelCreator2(26);
    public Uri uri;

    public ImageWallpaperInfo() {
    }

    public ImageWallpaperInfo(Parcel in) {
        // Reads with Uri's class loader; a null uri that was written comes back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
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
