/*
 * Stand-in for media3's SpliceNullCommand, which no registry here serves: an empty splice command, kept and parcelled.
 */
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** An empty SCTE-35 splice command. */
public class SpliceNullCommand implements Parcelable {
    public static final Parcelable.Creator<SpliceNullCommand> CREATOR = new MultiParcelCreator(15);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
