package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.TypedParcelCreator;

/** The wallpaper that is set now: its attributions, which screen it is on, its action and its collection. */
public class CurrentWallpaperInfoVN implements Parcelable {
    public static final Parcelable.Creator<CurrentWallpaperInfoVN> CREATOR = new TypedParcelCreator(10);
    public List<String> c;
    public int h;
    public String d;
    public String g;
    public int e;
    public int f;

    public CurrentWallpaperInfoVN() {
    }

    public CurrentWallpaperInfoVN(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(c);
        dest.writeInt(h);
        dest.writeString(d);
        dest.writeString(g);
        dest.writeInt(e);
        dest.writeInt(f);
    }
}
