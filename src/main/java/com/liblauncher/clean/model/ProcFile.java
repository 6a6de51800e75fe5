/*
 * Carries the text of one file from a process's /proc folder through a Parcel as a single string,
 * which may be null.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** A file of a process's /proc folder: its text. */
public class ProcFile implements Parcelable {
    public static final Parcelable.Creator<ProcFile> CREATOR = new MultiParcelCreator(11);
    public String content;

    public ProcFile() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    public ProcFile(Parcel in) {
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
