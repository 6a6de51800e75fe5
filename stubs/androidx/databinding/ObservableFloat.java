/*
 * Stand-in for the data-binding runtime's ObservableFloat, which no registry here serves: a float value that
 * is parcelled as unnamed.MultiParcelCreator reads it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class ObservableFloat implements Parcelable {
    public static final Parcelable.Creator<ObservableFloat> CREATOR = new MultiParcelCreator(2);
    private float value;

    public void set(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
    }
}
