/*
 * Stand-in for media3's InternalFrame, which no registry here serves: an internal ID3 frame, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** An ID3 frame for the player's own use. */
public class InternalFrame implements Parcelable {
    public static final Parcelable.Creator<InternalFrame> CREATOR = new TypedParcelCreator(19);
    public String domain;
    public String description;
    public String text;

    public InternalFrame() {
    }

    public InternalFrame(Parcel in) {
        domain = in.readString();
        description = in.readString();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeString(description);
        dest.writeString(text);
    }
}
