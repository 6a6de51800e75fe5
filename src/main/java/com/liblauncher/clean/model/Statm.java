/*
 * Carries the text of a process's statm file through a Parcel as a single string, which may be
 * null.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** A process's memory use, as its statm file reads. */
public class Statm implements Parcelable {
    public static final Parcelable.Creator<Statm> CREATOR = new MultiParcelCreator(17);
    public String content;

    public Statm() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    public Statm(Parcel in) {
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }
}
