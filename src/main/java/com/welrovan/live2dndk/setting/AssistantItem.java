/*
 * Carries an assistant's name and model path through a Parcel; the parcel constructor reads the
 * two strings in the order writeToParcel writes them.
 */
package com.welrovan.live2dndk.setting;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A desktop assistant the user can pick: its name and model. */
public class AssistantItem implements Parcelable {
    public static final Parcelable.Creator<AssistantItem> CREATOR = new TypedParcelCreator2(5);
    public String name;
    public String modelPath;

    public AssistantItem() {
    }

    /**
     * Must read in the order writeToParcel writes: name first, then modelPath.
     */
    public AssistantItem(Parcel in) {
        name = in.readString();
        modelPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(modelPath);
    }
}
