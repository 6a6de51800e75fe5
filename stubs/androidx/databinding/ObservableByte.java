/*
 * Stand-in for the data-binding runtime's ObservableByte, which no registry here serves: a byte value that
 * is parcelled as unnamed.TypedParcelCreator reads it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

public class ObservableByte implements Parcelable {
    public static final Parcelable.Creator<ObservableByte> CREATOR = new TypedParcelCreator(29);
    private byte value;

    public void set(byte value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(value);
    }
}
