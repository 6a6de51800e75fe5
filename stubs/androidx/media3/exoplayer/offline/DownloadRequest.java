/*
 * Stand-in for media3's DownloadRequest, which no registry here serves: a download's id, uri and data, kept and parcelled.
 */
package androidx.media3.exoplayer.offline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A request to download a media item. */
public class DownloadRequest implements Parcelable {
    public static final Parcelable.Creator<DownloadRequest> CREATOR = new TypedParcelCreator2(14);
    public String id;
    public Uri uri;
    public String mimeType;
    public String customCacheKey;
    public byte[] data;

    public DownloadRequest() {
    }

    public DownloadRequest(Parcel in) {
        id = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        mimeType = in.readString();
        customCacheKey = in.readString();
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(uri, flags);
        dest.writeString(mimeType);
        dest.writeString(customCacheKey);
        dest.writeByteArray(data);
    }
}
