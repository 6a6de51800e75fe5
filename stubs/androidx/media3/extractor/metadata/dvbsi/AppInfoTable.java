/*
 * Stand-in for media3's AppInfoTable, which no registry here serves: a DVB application's control
 * code and url, kept and parcelled.
 */
package androidx.media3.extractor.metadata.dvbsi;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator2;

/** A DVB application information table entry. */
public class AppInfoTable implements Parcelable {
    public static final Parcelable.Creator<AppInfoTable> CREATOR = new TypedParcelCreator2(3);
    public final int controlCode;
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(controlCode);
    }
}
