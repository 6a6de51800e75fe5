/*
 * Stand-in for media3's TextInformationFrame, which no registry here serves: an ID3 text frame's
 * id, description and values, kept and parcelled.
 */
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MultiParcelCreator;

public class TextInformationFrame implements Parcelable {
    public static final Parcelable.Creator<TextInformationFrame> CREATOR = new MultiParcelCreator(20);
    public final String id;
    public final String description;
    public final List<String> values;

    public TextInformationFrame(String id, String description, List<String> values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeStringArray(values.toArray(new String[0]));
    }
}
