/*
 * Stand-in for media3's IcyInfo, which no registry here serves: a radio stream's title and url, kept and parcelled.
 */
package androidx.media3.extractor.metadata.icy;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** ICY stream metadata. */
public class IcyInfo implements Parcelable {
    public static final Parcelable.Creator<IcyInfo> CREATOR = new TypedParcelCreator2(25);
    public byte[] rawMetadata;
    public String title;
    public String url;

    public IcyInfo() {
    }

    public IcyInfo(Parcel in) {
        rawMetadata = in.createByteArray();
        title = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(rawMetadata);
        dest.writeString(title);
        dest.writeString(url);
    }
}
