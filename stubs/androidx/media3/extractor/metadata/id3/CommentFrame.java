/*
 * Stand-in for media3's CommentFrame, which no registry here serves: an ID3 comment, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** An ID3 comment. */
public class CommentFrame implements Parcelable {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new TypedParcelCreator(8);
    public String language;
    public String description;
    public String text;

    public CommentFrame() {
    }

    public CommentFrame(Parcel in) {
        language = in.readString();
        description = in.readString();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }
}
