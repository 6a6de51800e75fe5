package com.android.customization.model.stroke;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.mask.IconMaskOption;

import unnamed.TypedParcelCreator2;

/** An icon outline, described as the icon masks are: its drawable's name and id, its title, its scale and offset. */
public class IconStrokeOption extends IconMaskOption {
    public static final Parcelable.Creator<IconStrokeOption> CREATOR = new TypedParcelCreator2(24);

    public IconStrokeOption(Parcel in) {
        super(in);
    }
}
