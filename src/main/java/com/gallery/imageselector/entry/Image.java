package com.gallery.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** A picture on the device: its file path, when it was added, its name, its kind and its uri. */
public class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new TypedParcelCreator(18);
    public final String path;
    /** When the picture was added, in seconds since 1970. */
    public final long time;
    public final String name;
    /** 1 for a still picture. */
    public final long mediaType;
    public final Uri uri;

    public Image(String path, long time, String name, long mediaType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mediaType = mediaType;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeLong(mediaType);
    }
}
