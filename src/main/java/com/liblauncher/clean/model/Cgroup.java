/*
 * Carries a process's control groups text and its ControlGroup entries through a Parcel, with
 * content first and the list second in both directions.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.TypedParcelCreator2;

/** A process's control groups file: its text and the groups read from it. */
public class Cgroup implements Parcelable {
    public static final Parcelable.Creator<Cgroup> CREATOR = new TypedParcelCreator2(8);
    public String content;
    public ArrayList<ControlGroup> groups = new ArrayList<>();

    public Cgroup() {
    }

    public Cgroup(Parcel in) {
        content = in.readString();
        // A list that was written as null comes back as null here, so groups is not always
        // non-null after unparceling even though the field starts empty.
        groups = in.createTypedArrayList(ControlGroup.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeTypedList(groups);
    }
}
