package com.liveeffectlib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live effect that can be placed on the wallpaper, known by its name.
 */
public class LiveEffectItem implements Parcelable {
    public static final Creator<LiveEffectItem> CREATOR = new Creator<LiveEffectItem>() {
        @Override
        public LiveEffectItem createFromParcel(Parcel in) {
            return new LiveEffectItem(in.readString());
        }

        @Override
        public LiveEffectItem[] newArray(int size) {
            return new LiveEffectItem[size];
        }
    };

    private final String name;

    public LiveEffectItem(String name) {
        this.name = name;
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
