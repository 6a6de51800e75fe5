/*
 * Stand-in for Play services' BitmapTeleporter, which the Play services this build can use lack: a bitmap handed over through a file descriptor, parcelled as a safe-parcel object, as unnamed.MultiParcelCreator reads it.
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.MultiParcelCreator;

public class BitmapTeleporter implements Parcelable {
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = new MultiParcelCreator(29);
    public final int versionCode;
    public final ParcelFileDescriptor fileDescriptor;
    public final int type;

    public BitmapTeleporter(int versionCode, ParcelFileDescriptor fileDescriptor, int type) {
        this.versionCode = versionCode;
        this.fileDescriptor = fileDescriptor;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, fileDescriptor, flags, false);
        SafeParcelWriter.writeInt(dest, 3, type);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
