/*
 * Stand-in for the Compose runtime's ParcelableSnapshotMutableIntState, which this build does not
 * have: a int state value that is parcelled as unnamed.MultiParcelCreator reads it.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class ParcelableSnapshotMutableIntState implements Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableIntState> CREATOR = new MultiParcelCreator(6);
    private final int value;

    public ParcelableSnapshotMutableIntState(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
