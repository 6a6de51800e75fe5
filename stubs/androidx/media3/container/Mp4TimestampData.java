/*
 * Stand-in for media3's Mp4TimestampData, which no registry here serves: an MP4's times, kept and parcelled.
 */
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** When an MP4 was made and changed. */
public class Mp4TimestampData implements Parcelable {
    public static final Parcelable.Creator<Mp4TimestampData> CREATOR = new TypedParcelCreator(26);
    public long creationTimestampSeconds;
    public long modificationTimestampSeconds;
    public long timescale;

    public Mp4TimestampData() {
    }

    public Mp4TimestampData(Parcel in) {
        creationTimestampSeconds = in.readLong();
        modificationTimestampSeconds = in.readLong();
        timescale = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(creationTimestampSeconds);
        dest.writeLong(modificationTimestampSeconds);
        dest.writeLong(timescale);
    }
}
