/*
 * Carries the picture particle settings in public fields and writes them to a Parcel in a fixed
 * order; its CREATOR is a shared MultiParcelCreator.
 */
package com.liveeffectlib.particle;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** The picture particle effect: how many particles, whether they turn, their scale, fading, sizes and picture. */
public class PictureParticleItem implements Parcelable {
    public static final Parcelable.Creator<PictureParticleItem> CREATOR = new MultiParcelCreator(9);
    public String name;
    public int count;
    public boolean rotate;
    public float scale;
    public boolean alphaEnabled;
    public int minSize;
    public int maxSize;
    public String imagePath;

    public PictureParticleItem() {
    }

    public PictureParticleItem(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, count, rotate, scale, alphaEnabled, minSize, maxSize, imagePath;
        // booleans go as a 1 or 0 byte, and imagePath may be null because writeString accepts
        // null.
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeByte((byte) (rotate ? 1 : 0));
        dest.writeFloat(scale);
        dest.writeByte((byte) (alphaEnabled ? 1 : 0));
        dest.writeInt(minSize);
        dest.writeInt(maxSize);
        dest.writeString(imagePath);
    }
}
