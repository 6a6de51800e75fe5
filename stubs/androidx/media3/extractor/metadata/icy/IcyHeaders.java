/*
 * Stand-in for media3's IcyHeaders, which no registry here serves: a radio stream's headers, kept and parcelled.
 */
package androidx.media3.extractor.metadata.icy;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** ICY stream headers. */
public class IcyHeaders implements Parcelable {
    public static final Parcelable.Creator<IcyHeaders> CREATOR = new TypedParcelCreator(17);
    /**
     * The fields here are mutable and start at defaults, unlike media3, where they are final and
     * set by its constructors.
     */
    public int bitrate;
    public String genre;
    public String name;
    public String url;
    public boolean isPublic;
    public int metadataInterval;

    public IcyHeaders() {
    }

    public IcyHeaders(Parcel in) {
        bitrate = in.readInt();
        genre = in.readString();
        name = in.readString();
        url = in.readString();
        isPublic = in.readByte() != 0;
        metadataInterval = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bitrate);
        dest.writeString(genre);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeByte((byte) (isPublic ? 1 : 0));
        dest.writeInt(metadataInterval);
    }
}
