/*
 * Keeps the breathing light settings in public fields, with defaults of 32, 0.8 and 4000 for i, j
 * and h, and writes them to a Parcel.
 */
package com.liveeffectlib.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** The breathing light effect: its colours, speed, brightness, period and whether it is on. */
public class BreathLightItem implements Parcelable {
    public static final Parcelable.Creator<BreathLightItem> CREATOR = new TypedParcelCreator2(7);
    public String name;
    public int[] g;
    public int i = 32;
    public float j = 0.8f;
    public int h = 4000;
    public boolean k;

    public BreathLightItem() {
    }

    public BreathLightItem(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeIntArray also takes a null array, writing a length of -1, so g may stay unset; the
        // boolean k goes last as one byte.
        dest.writeIntArray(g);
        dest.writeInt(i);
        dest.writeFloat(j);
        dest.writeInt(h);
        dest.writeByte((byte) (k ? 1 : 0));
    }
}
