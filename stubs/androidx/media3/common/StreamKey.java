/*
 * Stand-in for media3's StreamKey, which no registry here serves: a stream's period, group and index, kept and parcelled.
 */
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** The key of one stream of a media item. */
public class StreamKey implements Parcelable {
    public static final Parcelable.Creator<StreamKey> CREATOR = new MultiParcelCreator(19);
    public int periodIndex;
    public int groupIndex;
    public int streamIndex;

    public StreamKey() {
    }

    public StreamKey(Parcel in) {
        periodIndex = in.readInt();
        groupIndex = in.readInt();
        streamIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(periodIndex);
        dest.writeInt(groupIndex);
        dest.writeInt(streamIndex);
    }
}
