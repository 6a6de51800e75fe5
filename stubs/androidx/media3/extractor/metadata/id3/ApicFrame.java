/*
 * Stand-in for media3's ApicFrame, which no registry here serves: an ID3 picture: its type, description and bytes, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** An ID3 picture frame. */
public class ApicFrame implements Parcelable {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new TypedParcelCreator2(2);
    public String mimeType;
    public String description;
    public int pictureType;
    public byte[] pictureData;

    public ApicFrame() {
    }

    public ApicFrame(Parcel in) {
        mimeType = in.readString();
        description = in.readString();
        pictureType = in.readInt();
        pictureData = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(pictureType);
        dest.writeByteArray(pictureData);
    }
}
