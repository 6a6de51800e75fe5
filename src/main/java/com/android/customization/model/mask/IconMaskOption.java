/*
 * An icon mask goes through a Parcel as name, drawable id, title, scale, then the two offsets. The
 * shadow and shape options reuse this layout by passing the Parcel to this constructor.
 */
package com.android.customization.model.mask;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** An icon mask: its drawable's name and id, its title, and how it is scaled and moved. */
public class IconMaskOption implements Parcelable {
    public static final Parcelable.Creator<IconMaskOption> CREATOR = new TypedParcelCreator(16);
    public final String name;
    public final int drawableId;
    public final String title;
    /**
     * A scale of 1 leaves the mask unscaled, and both offsets start at 0.
     */
    public float scale = 1f;
    public float offsetX;
    public float offsetY;

    public IconMaskOption(String name, int drawableId, String title) {
        this.name = name;
        this.drawableId = drawableId;
        this.title = title;
    }

    public IconMaskOption(Parcel in) {
        // These reads must follow writeToParcel's order, or each field takes another's value.
        this(in.readString(), in.readInt(), in.readString());
        scale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(drawableId);
        dest.writeString(title);
        dest.writeFloat(scale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
    }
}
