/*
 * Stand-in for media3's MotionPhotoMetadata, which no registry here serves: a motion photo's photo and video positions, kept and parcelled.
 */
package androidx.media3.extractor.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** Where a motion photo keeps its photo and video. */
public class MotionPhotoMetadata implements Parcelable {
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new TypedParcelCreator(24);
    public long photoStartPosition;
    public long photoSize;
    public long photoPresentationTimestampUs;
    public long videoStartPosition;
    public long videoSize;

    public MotionPhotoMetadata() {
    }

    public MotionPhotoMetadata(Parcel in) {
        photoStartPosition = in.readLong();
        photoSize = in.readLong();
        photoPresentationTimestampUs = in.readLong();
        videoStartPosition = in.readLong();
        videoSize = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(photoStartPosition);
        dest.writeLong(photoSize);
        dest.writeLong(photoPresentationTimestampUs);
        dest.writeLong(videoStartPosition);
        dest.writeLong(videoSize);
    }
}
