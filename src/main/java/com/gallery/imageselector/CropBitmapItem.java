package com.gallery.imageselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A picture to crop: its path, its cropped path, whether it is cropped, and its uri. */
public class CropBitmapItem implements Parcelable {
    public static final Parcelable.Creator<CropBitmapItem> CREATOR = new TypedParcelCreator2(12);
    public String a;
    public String b;
    public boolean d;
    public Uri c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeByte((byte) (d ? 1 : 0));
        dest.writeParcelable(c, flags);
    }
}
