/*
 * Stand-in for media3's PrivFrame, which no registry here serves: an ID3 private frame's owner and bytes, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** An ID3 private frame. */
public class PrivFrame implements Parcelable {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new MultiParcelCreator(10);
    public String owner;
    public byte[] privateData;

    public PrivFrame() {
    }

    public PrivFrame(Parcel in) {
        owner = in.readString();
        privateData = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(owner);
        dest.writeByteArray(privateData);
    }
}
