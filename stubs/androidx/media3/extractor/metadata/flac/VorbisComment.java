/*
 * Stand-in for media3's VorbisComment, which no registry here serves: a Vorbis comment's key and value, kept and parcelled.
 */
package androidx.media3.extractor.metadata.flac;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/** A Vorbis comment. */
public class VorbisComment implements Parcelable {
    public static final Parcelable.Creator<VorbisComment> CREATOR = new MultiParcelCreator(22);
    public String key;
    public String value;

    public VorbisComment() {
    }

    public VorbisComment(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
