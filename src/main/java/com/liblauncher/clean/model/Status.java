/*
 * Carries the text of a process's status file through a Parcel as a single string, which may be
 * null.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** A process's status file. */
public class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new MultiParcelCreator(18);
    public String content;

    public Status() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    public Status(Parcel in) {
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
