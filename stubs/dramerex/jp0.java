/*
 * Stand-in for a part of the ads SDK's obfuscated code, which no registry here serves: a number and two strings, parcelled as a safe-parcel object, as unnamed.MultiParcelCreator reads it.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.MultiParcelCreator;

public class jp0 implements Parcelable {
    public static final Parcelable.Creator<jp0> CREATOR = new MultiParcelCreator(27);
    public final int a;
    public final String b;
    public final String c;

    public jp0(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, a);
        SafeParcelWriter.writeString(dest, 2, b, false);
        SafeParcelWriter.writeString(dest, 3, c, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
