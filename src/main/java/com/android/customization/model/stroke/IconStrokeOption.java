package com.android.customization.model.stroke;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/**
 * The outline a theme draws around icons: its colour, its kind (1 a thin line, 2 a line that
 * follows the icon's shape) and whether it takes the icon's shape.
 */
public class IconStrokeOption implements Parcelable {
    public static final Parcelable.Creator<IconStrokeOption> CREATOR = new TypedParcelCreator2(24);
    public int strokeColor;
    public int strokeType;
    public boolean strokeShape;

    public IconStrokeOption() {
    }

    public IconStrokeOption(Parcel in) {
        strokeColor = in.readInt();
        strokeType = in.readInt();
        strokeShape = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(strokeColor);
        dest.writeInt(strokeType);
        dest.writeInt(strokeShape ? 1 : 0);
    }
}
