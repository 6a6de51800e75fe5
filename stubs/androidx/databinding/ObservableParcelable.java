/*
 * Stand-in for the data-binding runtime's ObservableParcelable, which no registry here serves: a
 * parcelable value that is parcelled as unnamed.TypedParcelCreator reads it.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

public class ObservableParcelable<T extends Parcelable> implements Parcelable {
    public static final Parcelable.Creator<ObservableParcelable> CREATOR = new TypedParcelCreator(0);
    private T value;

    public void set(T value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(value, flags);
    }
}
