/*
 * Stand-in for the data-binding runtime's ObservableLong, which no registry here serves: a long value that
 * is parcelled as unnamed.MultiParcelCreator reads it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class ObservableLong implements Parcelable {
    public static final Parcelable.Creator<ObservableLong> CREATOR = new MultiParcelCreator(3);
    private long value;

    public void set(long value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }
}
