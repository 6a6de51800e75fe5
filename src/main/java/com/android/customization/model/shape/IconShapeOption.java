package com.android.customization.model.shape;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** An icon shape, as the icon masks are: its drawable's name and id, and its title. */
public class IconShapeOption implements Parcelable {
    public static final Parcelable.Creator<IconShapeOption> CREATOR = new TypedParcelCreator2(23);
    public String name;
    public int drawableId;
    public String title;

    public IconShapeOption() {
    }

    public IconShapeOption(Parcel in) {
        name = in.readString();
        drawableId = in.readInt();
        title = in.readString();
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
    }
}
