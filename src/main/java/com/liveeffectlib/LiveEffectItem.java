package com.liveeffectlib;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/**
 * A live effect that can be placed on the wallpaper, known by its name.
 */
public class LiveEffectItem implements Parcelable {
    public static final Creator<LiveEffectItem> CREATOR = new TypedParcelCreator(21);
    private final String name;

    public LiveEffectItem(String name) {
        this.name = name;
    }

    public LiveEffectItem(Parcel in) {
        this(in.readString());
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
