/*
 * Stand-in for Mp4Composer's FillModeCustomItem, which no registry here serves: a video's scale, rotation, offset and size, kept and parcelled.
 */
package com.daasuu.mp4compose;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** How a video is placed when it is cut: its scale, rotation, offset and size. */
public class FillModeCustomItem implements Parcelable {
    public static final Parcelable.Creator<FillModeCustomItem> CREATOR = new TypedParcelCreator(14);
    public float scale;
    public float rotate;
    public float translateX;
    public float translateY;
    public float videoWidth;
    public float videoHeight;

    public FillModeCustomItem() {
    }

    public FillModeCustomItem(Parcel in) {
        scale = in.readFloat();
        rotate = in.readFloat();
        translateX = in.readFloat();
        translateY = in.readFloat();
        videoWidth = in.readFloat();
        videoHeight = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(scale);
        dest.writeFloat(rotate);
        dest.writeFloat(translateX);
        dest.writeFloat(translateY);
        dest.writeFloat(videoWidth);
        dest.writeFloat(videoHeight);
    }
}
