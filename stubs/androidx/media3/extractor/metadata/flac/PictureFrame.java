/*
 * Stand-in for media3's PictureFrame, which no registry here serves: a FLAC picture and its size, kept and parcelled.
 */
package androidx.media3.extractor.metadata.flac;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** A FLAC picture. */
public class PictureFrame implements Parcelable {
    public static final Parcelable.Creator<PictureFrame> CREATOR = new MultiParcelCreator(8);
    /**
     * Every field here is mutable and can be left unset through the no-argument constructor,
     * unlike media3, where each is final and set by a constructor.
     */
    public int pictureType;
    public String mimeType;
    public String description;
    public int width;
    public int height;
    public int depth;
    public int colors;
    public byte[] pictureData;

    public PictureFrame() {
    }

    public PictureFrame(Parcel in) {
        pictureType = in.readInt();
        mimeType = in.readString();
        description = in.readString();
        width = in.readInt();
        height = in.readInt();
        depth = in.readInt();
        colors = in.readInt();
        pictureData = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pictureType);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(depth);
        dest.writeInt(colors);
        dest.writeByteArray(pictureData);
    }
}
