package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** An icon shadow, as the icon masks are: its drawable's name and id, and its title. */
public class IconShadowOption implements Parcelable {
    public static final Parcelable.Creator<IconShadowOption> CREATOR = new TypedParcelCreator2(22);
    public String name;
    public int drawableId;
    public String title;

    public IconShadowOption() {
    }

    public IconShadowOption(Parcel in) {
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
