/*
 * Stand-in for a part of the ads SDK's obfuscated code, which no registry here serves: one string, parcelled as a safe-parcel object, as unnamed.MultiParcelCreator reads it.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.MultiParcelCreator;

public class nd0 implements Parcelable {
    public static final Parcelable.Creator<nd0> CREATOR = new MultiParcelCreator(28);
    public final String a;

    public nd0(String a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, a, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
