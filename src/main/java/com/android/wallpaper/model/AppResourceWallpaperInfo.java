/*
 * Carries an app-resource wallpaper across a Parcel. writeToParcel writes its four fields as two
 * strings and then two ints, in declaration order; the no-argument constructor leaves them unset.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A wallpaper that an app ships as a resource: its package, resource id and name. */
public class AppResourceWallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<AppResourceWallpaperInfo> CREATOR = new TypedParcelCreator2(4);
    public String packageName;
    public String e;
    public int c;
    public int d;

    public AppResourceWallpaperInfo() {
    }

    public AppResourceWallpaperInfo(Parcel in) {
        // Reads packageName, the first value writeToParcel writes.
        packageName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(e);
        dest.writeInt(c);
        dest.writeInt(d);
    }
}
