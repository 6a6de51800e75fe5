/*
 * Stand-in for media3's ChapterTocFrame, which no registry here serves: an ID3 table of chapters, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** An ID3 chapter table of contents. */
public class ChapterTocFrame implements Parcelable {
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new TypedParcelCreator2(9);
    public String elementId;
    public boolean isRoot;
    public boolean isOrdered;
    public String[] children;

    public ChapterTocFrame() {
    }

    public ChapterTocFrame(Parcel in) {
        elementId = in.readString();
        isRoot = in.readByte() != 0;
        isOrdered = in.readByte() != 0;
        children = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        dest.writeByte((byte) (isRoot ? 1 : 0));
        dest.writeByte((byte) (isOrdered ? 1 : 0));
        dest.writeStringArray(children);
    }
}
