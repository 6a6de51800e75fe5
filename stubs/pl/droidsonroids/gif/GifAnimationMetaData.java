/*
 * Stand-in for android-gif-drawable's GifAnimationMetaData, whose parcel constructor the library keeps private: a GIF's loop count, duration, size and frame count, kept and parcelled.
 */
package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** What a GIF holds: its loop count, duration, size and frame count. */
public class GifAnimationMetaData implements Parcelable {
    public static final Parcelable.Creator<GifAnimationMetaData> CREATOR = new TypedParcelCreator2(17);
    public int loopCount;
    public int duration;
    public int height;
    public int width;
    public int imageCount;
    public long pixelsBytesCount;
    public long metadataBytesCount;

    public GifAnimationMetaData() {
    }

    public GifAnimationMetaData(Parcel in) {
        loopCount = in.readInt();
        duration = in.readInt();
        height = in.readInt();
        width = in.readInt();
        imageCount = in.readInt();
        pixelsBytesCount = in.readLong();
        metadataBytesCount = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loopCount);
        dest.writeInt(duration);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(imageCount);
        dest.writeLong(pixelsBytesCount);
        dest.writeLong(metadataBytesCount);
    }
}
