/*
 * Stand-in for the data-binding runtime's ObservableShort, which no registry here serves: a short value that
 * is parcelled as unnamed.MultiParcelCreator reads it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class ObservableShort implements Parcelable {
    public static final Parcelable.Creator<ObservableShort> CREATOR = new MultiParcelCreator(4);
    private short value;

    public void set(short value) {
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
