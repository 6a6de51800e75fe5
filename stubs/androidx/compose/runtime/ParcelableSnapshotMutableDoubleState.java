/*
 * Stand-in for the Compose runtime's ParcelableSnapshotMutableDoubleState, which this build does not
 * have: a double state value that is parcelled as unnamed.MultiParcelCreator reads it.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class ParcelableSnapshotMutableDoubleState implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableDoubleState> CREATOR = new MultiParcelCreator(5);
    private final double value;

    public ParcelableSnapshotMutableDoubleState(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(value);
    }
}
