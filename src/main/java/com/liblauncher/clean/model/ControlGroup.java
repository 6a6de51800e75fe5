/*
 * One control group entry, parceled as id, subsystems and group; Cgroup moves lists of these
 * through its CREATOR.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** One line of a process's control groups: its id, subsystems and group. */
public class ControlGroup implements Parcelable {
    public static final Parcelable.Creator<ControlGroup> CREATOR = new TypedParcelCreator2(11);
    public int id;
    public String subsystems;
    public String group;

    public ControlGroup() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, since a Parcel stores no field names;
     * swapping the two strings would silently exchange their values.
     */
    public ControlGroup(Parcel in) {
        id = in.readInt();
        subsystems = in.readString();
        group = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(subsystems);
        dest.writeString(group);
    }
}
