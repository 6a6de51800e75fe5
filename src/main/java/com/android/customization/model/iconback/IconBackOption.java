package com.android.customization.model.iconback;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconMarkBean;

import unnamed.TypedParcelCreator2;

/**
 * A back plate drawn behind app icons: its images, the icon's scale and offset on it, the scale
 * of the mask cut from it and which of its images is used (-1 for none picked).
 */
public class IconBackOption implements Parcelable {
    public static final Parcelable.Creator<IconBackOption> CREATOR = new TypedParcelCreator2(19);
    public final String name;
    public final IconMarkBean bean;
    public float scale;
    public float offsetX;
    public float offsetY;
    public float maskScale = 1f;
    public int index = -1;

    public IconBackOption(String name, IconMarkBean bean) {
        this.name = name;
        this.bean = bean;
    }

    public IconBackOption(Parcel in) {
        this(in.readString(), (IconMarkBean) in.readParcelable(IconMarkBean.class.getClassLoader()));
        scale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        maskScale = in.readFloat();
        index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(bean, flags);
        dest.writeFloat(scale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
        dest.writeFloat(maskScale);
        dest.writeInt(index);
    }
}
