/*
 * Stand-in for a part of the ads SDK's obfuscated code, which no registry here serves: a request's three numbers and two strings, parcelled as a safe-parcel object, as unnamed.MultiParcelCreator reads it.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.MultiParcelCreator;

public class ea2 implements Parcelable {
    public static final Parcelable.Creator<ea2> CREATOR = new MultiParcelCreator(25);
    public final int a;
    public final int b;
    public final int e;
    public final String c;
    public final String d;

    public ea2(int a, int b, int e, String c, String d) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, a);
        SafeParcelWriter.writeInt(dest, 2, b);
        SafeParcelWriter.writeString(dest, 3, c, false);
        SafeParcelWriter.writeString(dest, 4, d, false);
        SafeParcelWriter.writeInt(dest, 5, e);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
