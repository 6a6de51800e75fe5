/*
 * Stand-in for media3's ChapterFrame, which no registry here serves: an ID3 chapter's times and offsets, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** An ID3 chapter. */
public class ChapterFrame implements Parcelable {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new TypedParcelCreator(7);
    public String chapterId;
    public int startTimeMs;
    public int endTimeMs;
    public long startOffset;
    public long endOffset;

    public ChapterFrame() {
    }

    /**
     * Unlike media3's ChapterFrame, no sub-frames are read or written; only these five fields are
     * parcelled.
     */
    public ChapterFrame(Parcel in) {
        chapterId = in.readString();
        startTimeMs = in.readInt();
        endTimeMs = in.readInt();
        startOffset = in.readLong();
        endOffset = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeInt(startTimeMs);
        dest.writeInt(endTimeMs);
        dest.writeLong(startOffset);
        dest.writeLong(endOffset);
    }
}
