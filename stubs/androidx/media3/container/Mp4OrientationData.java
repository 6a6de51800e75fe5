/*
 * Stand-in for media3's Mp4OrientationData, which no registry here serves: a video's rotation in degrees, kept and parcelled.
 */
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** The orientation of an MP4 video. */
public class Mp4OrientationData implements Parcelable {
    public static final Parcelable.Creator<Mp4OrientationData> CREATOR = new TypedParcelCreator2(29);
    public int orientation;

    public Mp4OrientationData() {
    }

    public Mp4OrientationData(Parcel in) {
        orientation = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orientation);
    }
}
