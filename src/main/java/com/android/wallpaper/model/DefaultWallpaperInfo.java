/*
 * Stands for the default wallpaper in a Parcel. It holds no state, so writeToParcel writes nothing
 * and the Parcel constructor reads nothing.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** The system's default wallpaper. */
public class DefaultWallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<DefaultWallpaperInfo> CREATOR = new TypedParcelCreator(12);

    public DefaultWallpaperInfo() {
    }

    public DefaultWallpaperInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
