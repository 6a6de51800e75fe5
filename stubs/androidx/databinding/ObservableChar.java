/*
 * Stand-in for the data-binding runtime's ObservableChar, which no registry here serves: a char value that
 * is parcelled as unnamed.MultiParcelCreator reads it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class ObservableChar implements Parcelable {
    public static final Parcelable.Creator<ObservableChar> CREATOR = new MultiParcelCreator(1);
    private char value;

    public void set(char value) {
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
