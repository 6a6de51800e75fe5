/*
 * Carries a running app process through a Parcel: AndroidProcess writes name and pid first, then
 * this class appends the foreground flag and uid. The parcel constructor must read fields in
 * exactly that order.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A running app process: whether it is in the foreground, and its user id. */
public class AndroidAppProcess extends AndroidProcess {
    public static final Parcelable.Creator<AndroidAppProcess> CREATOR = new TypedParcelCreator2(0);
    public boolean foreground;
    public int uid;

    public AndroidAppProcess() {
    }

    public AndroidAppProcess(Parcel in) {
        super(in);
        foreground = in.readByte() != 0;
        uid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is sent as one byte, 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (foreground ? 1 : 0));
        dest.writeInt(uid);
    }
}
