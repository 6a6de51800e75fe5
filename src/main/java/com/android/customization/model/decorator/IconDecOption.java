package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/**
 * A decoration drawn over app icons: its title, its images, its scale relative to the icon, its
 * offset and which of its images is used (-1 for none picked).
 */
public class IconDecOption implements Parcelable {
    public static final Parcelable.Creator<IconDecOption> CREATOR = new TypedParcelCreator2(20);
    public String decTitle;
    public IconMarkBean iconMarkBean;
    public float decScale;
    public float offsetX;
    public float offsetY;
    public int index = -1;

    public IconDecOption() {
    }

    public IconDecOption(String name, IconMarkBean bean) {
        this.decTitle = name;
        this.iconMarkBean = bean;
    }

    public IconDecOption(Parcel in) {
        this(in.readString(), (IconMarkBean) in.readParcelable(IconMarkBean.class.getClassLoader()));
        decScale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(decTitle);
        dest.writeParcelable(iconMarkBean, flags);
        dest.writeFloat(decScale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
        dest.writeInt(index);
    }
}
