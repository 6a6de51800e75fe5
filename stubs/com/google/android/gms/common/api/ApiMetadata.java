/*
 * Stand-in for Play services' ApiMetadata, newer than the Play services this build can use: the
 * compliance options sent with an API call, parcelled after a marker as a safe-parcel object, as
 * unnamed.TypedParcelCreator kind 1 reads it; a parcel without the marker reads as the empty one.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class ApiMetadata implements Parcelable {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = TypedParcelCreator.DEFAULT_CREATOR;
    /** What marks a parcelled ApiMetadata. */
    public static final int MARKER = -204102970;
    private static final ApiMetadata EMPTY = new ApiMetadata(null, false);
    public final ComplianceOptions complianceOptions;
    public final boolean forwarded;

    public ApiMetadata(ComplianceOptions complianceOptions, boolean forwarded) {
        this.complianceOptions = complianceOptions;
        this.forwarded = forwarded;
    }

    public static ApiMetadata getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MARKER);
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, complianceOptions, flags, false);
        SafeParcelWriter.writeBoolean(dest, 2, forwarded);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
