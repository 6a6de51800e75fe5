/*
 * Holds the RGB edge light settings in public fields and writes them to a Parcel. The border,
 * corner and notch sizes are preset: border 30, top radius 30, bottom radius 20, and a notch 300
 * wide by 100 high with radii of 50.
 */
package com.liveeffectlib.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** The RGB edge light: its mode, colours, speed, border and notch shape, and whether it is on. */
public class RGBLightItem implements Parcelable {
    public static final Parcelable.Creator<RGBLightItem> CREATOR = new MultiParcelCreator(12);
    public String name;
    public int mode;
    public int[] colors;
    public int speed;
    public int borderWidth = 30;
    public int topRadius = 30;
    public int bottomRadius = 20;
    public boolean notchEnabled;
    public int notchTopWidth = 300;
    public int notchBottomWidth = 300;
    public int notchHeight = 100;
    public int notchTopRadius = 50;
    public int notchBottomRadius = 50;
    public boolean enabled;

    public RGBLightItem() {
    }

    public RGBLightItem(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(mode);
        // colors may be null, which writeIntArray records as length -1. The fourteen values follow
        // the field order, with booleans as a 1 or 0 byte, so any reader must take them in exactly
        // this sequence.
        dest.writeIntArray(colors);
        dest.writeInt(speed);
        dest.writeInt(borderWidth);
        dest.writeInt(topRadius);
        dest.writeInt(bottomRadius);
        dest.writeByte((byte) (notchEnabled ? 1 : 0));
        dest.writeInt(notchTopWidth);
        dest.writeInt(notchBottomWidth);
        dest.writeInt(notchHeight);
        dest.writeInt(notchTopRadius);
        dest.writeInt(notchBottomRadius);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
