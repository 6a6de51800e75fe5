/*
 * Carries a process's name and pid through a Parcel, and is the base that AndroidAppProcess
 * extends by writing its own fields after these two.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A running process of the cleaner: its name and id. */
public class AndroidProcess implements Parcelable {
    public static final Parcelable.Creator<AndroidProcess> CREATOR = new TypedParcelCreator2(1);
    public String name;
    public int pid;

    public AndroidProcess() {
    }

    /**
     * Reads in the order writeToParcel writes, name then pid, because a Parcel holds values by
     * position only.
     */
    public AndroidProcess(Parcel in) {
        name = in.readString();
        pid = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(pid);
    }
}
