/*
 * Holds the Newton's cradle settings in public fields and writes them to a Parcel; its CREATOR
 * comes from the shared TypedParcelCreator.
 */
package com.liveeffectlib.newtoncradle;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** The Newton's cradle effect: whether it is on, its speed and its ball count. */
public class NewtonCradleItem implements Parcelable {
    public static final Parcelable.Creator<NewtonCradleItem> CREATOR = new TypedParcelCreator(28);
    public String name;
    public boolean g;
    public float h;
    public int i;

    public NewtonCradleItem() {
    }

    public NewtonCradleItem(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name, then the boolean as one byte (1 or 0), then the float, then the int;
        // anything reading the parcel must take them in this order.
        dest.writeString(name);
        dest.writeByte((byte) (g ? 1 : 0));
        dest.writeFloat(h);
        dest.writeInt(i);
    }
}
