/*
 * Stand-in for media3's BinaryFrame, which no registry here serves: an ID3 frame's id and bytes, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** An ID3 frame of raw bytes. */
public class BinaryFrame implements Parcelable {
    public static final Parcelable.Creator<BinaryFrame> CREATOR = new TypedParcelCreator(5);
    public String id;
    public byte[] data;

    public BinaryFrame() {
    }

    public BinaryFrame(Parcel in) {
        id = in.readString();
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByteArray(data);
    }
}
