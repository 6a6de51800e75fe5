/*
 * Stand-in for media3's EventMessage, which no registry here serves: a stream's event message, kept and parcelled.
 */
package androidx.media3.extractor.metadata.emsg;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** An in-stream event message. */
public class EventMessage implements Parcelable {
    public static final Parcelable.Creator<EventMessage> CREATOR = new TypedParcelCreator2(15);
    /**
     * The fields here are mutable and can be set after construction, unlike media3, where they are
     * final and set by constructors.
     */
    public String schemeIdUri;
    public String value;
    public long durationMs;
    public long id;
    public byte[] messageData;

    public EventMessage() {
    }

    public EventMessage(Parcel in) {
        schemeIdUri = in.readString();
        value = in.readString();
        durationMs = in.readLong();
        id = in.readLong();
        messageData = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeIdUri);
        dest.writeString(value);
        dest.writeLong(durationMs);
        dest.writeLong(id);
        dest.writeByteArray(messageData);
    }
}
