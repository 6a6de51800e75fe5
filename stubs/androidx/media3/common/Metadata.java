/*
 * Stand-in for media3's Metadata, which no registry here serves: the time of a stream's metadata, kept and parcelled.
 */
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** Timed metadata of a stream. */
public class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new TypedParcelCreator(23);
    public long presentationTimeUs;

    public Metadata() {
    }

    public Metadata(Parcel in) {
        presentationTimeUs = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(presentationTimeUs);
    }
}
