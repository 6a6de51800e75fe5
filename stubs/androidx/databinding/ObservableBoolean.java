/*
 * Stand-in for the data-binding runtime's ObservableBoolean, which no registry here serves: a boolean value that
 * is parcelled as unnamed.MultiParcelCreator reads it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class ObservableBoolean implements Parcelable {
    public static final Parcelable.Creator<ObservableBoolean> CREATOR = new MultiParcelCreator(0);
    private boolean value;

    public void set(boolean value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value ? 1 : 0);
    }
}
