package com.android.customization.model.shape;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.mask.IconMaskOption;

import unnamed.TypedParcelCreator2;

/** An icon shape, described as the icon masks are: its drawable's name and id, its title, its scale and offset. */
public class IconShapeOption extends IconMaskOption {
    public static final Parcelable.Creator<IconShapeOption> CREATOR = new TypedParcelCreator2(23);

    public IconShapeOption(Parcel in) {
        super(in);
    }
}
