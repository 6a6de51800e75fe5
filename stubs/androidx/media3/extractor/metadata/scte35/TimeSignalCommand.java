/*
 * Stand-in for media3's TimeSignalCommand, which no registry here serves: a splice signal's
 * presentation time and playback position, kept and parcelled.
 */
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

public class TimeSignalCommand implements Parcelable {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new MultiParcelCreator(21);
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ptsTime);
        dest.writeLong(playbackPositionUs);
    }
}
