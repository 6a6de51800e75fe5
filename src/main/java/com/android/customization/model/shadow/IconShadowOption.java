package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.mask.IconMaskOption;

import unnamed.TypedParcelCreator2;

/** An icon shadow, described as the icon masks are: its drawable's name and id, its title, its scale and offset. */
public class IconShadowOption extends IconMaskOption {
    public static final Parcelable.Creator<IconShadowOption> CREATOR = new TypedParcelCreator2(22);

    public IconShadowOption(Parcel in) {
        super(in);
    }
}
