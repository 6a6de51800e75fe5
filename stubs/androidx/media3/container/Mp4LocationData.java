/*
 * Stand-in for media3's Mp4LocationData, which no registry here serves: a recording's latitude and longitude, kept and parcelled.
 */
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** Where an MP4 was recorded. */
public class Mp4LocationData implements Parcelable {
    public static final Parcelable.Creator<Mp4LocationData> CREATOR = new TypedParcelCreator(25);
    public float latitude;
    public float longitude;

    public Mp4LocationData() {
    }

    public Mp4LocationData(Parcel in) {
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }
}
