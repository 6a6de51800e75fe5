/*
 * Stand-in for media3's MdtaMetadataEntry, which no registry here serves: an MP4 metadata key and value, kept and parcelled.
 */
package androidx.media3.container;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** An MP4 metadata entry. */
public class MdtaMetadataEntry implements Parcelable {
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new TypedParcelCreator(22);
    public String key;
    public byte[] value;
    public int localeIndicator;
    public int typeIndicator;

    public MdtaMetadataEntry() {
    }

    public MdtaMetadataEntry(Parcel in) {
        key = in.readString();
        value = in.createByteArray();
        localeIndicator = in.readInt();
        typeIndicator = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByteArray(value);
        dest.writeInt(localeIndicator);
        dest.writeInt(typeIndicator);
    }
}
