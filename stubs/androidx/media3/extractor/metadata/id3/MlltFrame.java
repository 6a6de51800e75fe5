/*
 * Stand-in for media3's MlltFrame, which no registry here serves: an ID3 seek table, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** An ID3 MPEG location lookup table. */
public class MlltFrame implements Parcelable {
    public static final Parcelable.Creator<MlltFrame> CREATOR = new TypedParcelCreator2(28);
    public int mpegFramesBetweenReference;
    public int bytesBetweenReference;
    public int millisecondsBetweenReference;
    public int[] bytesDeviations;
    public int[] millisecondsDeviations;

    /**
     * Unlike media3, which sets all five final fields in its constructor, this leaves the numbers
     * zero and the arrays null.
     */
    public MlltFrame() {
    }

    public MlltFrame(Parcel in) {
        mpegFramesBetweenReference = in.readInt();
        bytesBetweenReference = in.readInt();
        millisecondsBetweenReference = in.readInt();
        bytesDeviations = in.createIntArray();
        millisecondsDeviations = in.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mpegFramesBetweenReference);
        dest.writeInt(bytesBetweenReference);
        dest.writeInt(millisecondsBetweenReference);
        dest.writeIntArray(bytesDeviations);
        dest.writeIntArray(millisecondsDeviations);
    }
}
