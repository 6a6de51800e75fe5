/*
 * Stand-in for media3's GeobFrame, which no registry here serves: an ID3 file object, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** An ID3 encapsulated object. */
public class GeobFrame implements Parcelable {
    public static final Parcelable.Creator<GeobFrame> CREATOR = new TypedParcelCreator2(16);
    public String mimeType;
    public String filename;
    public String description;
    public byte[] data;

    public GeobFrame() {
    }

    public GeobFrame(Parcel in) {
        mimeType = in.readString();
        filename = in.readString();
        description = in.readString();
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(filename);
        dest.writeString(description);
        dest.writeByteArray(data);
    }
}
