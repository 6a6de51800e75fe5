/*
 * Stand-in for media3's SmtaMetadataEntry, which no registry here serves: a slow-motion capture's frame rate and layers, kept and parcelled.
 */
package androidx.media3.extractor.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** Slow-motion capture metadata. */
public class SmtaMetadataEntry implements Parcelable {
    public static final Parcelable.Creator<SmtaMetadataEntry> CREATOR = new MultiParcelCreator(14);
    public float captureFrameRate;
    public int svcTemporalLayerCount;

    public SmtaMetadataEntry() {
    }

    public SmtaMetadataEntry(Parcel in) {
        captureFrameRate = in.readFloat();
        svcTemporalLayerCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(captureFrameRate);
        dest.writeInt(svcTemporalLayerCount);
    }
}
