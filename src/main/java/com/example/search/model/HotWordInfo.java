/*
 * Carries nine string values as a Parcelable. writeToParcel writes them one after another, and
 * CREATOR, built with kind 18, is the object the platform looks up to rebuild an instance from a
 * Parcel.
 */
package com.example.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A trending search word with its links and pictures. */
public class HotWordInfo implements Parcelable {
    public static final Parcelable.Creator<HotWordInfo> CREATOR = new TypedParcelCreator2(18);
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out in field order, a through i, with no count or tags, so the reading
        // side must take them back in exactly this order.
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeString(g);
        dest.writeString(h);
        dest.writeString(i);
    }
}
