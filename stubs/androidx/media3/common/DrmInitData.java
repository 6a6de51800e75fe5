/*
 * Stand-in for media3's DrmInitData, which no registry here serves: a stream's DRM scheme, kept and parcelled.
 */
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** DRM data of a stream. */
public class DrmInitData implements Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new TypedParcelCreator(13);
    public String schemeType;

    public DrmInitData() {
    }

    public DrmInitData(Parcel in) {
        schemeType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
    }
}
