/*
 * Stand-in for a part of the ads SDK's obfuscated code, which no registry here serves: a request's bytes and two numbers, parcelled as a safe-parcel object, as unnamed.MultiParcelCreator reads it.
 */
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.MultiParcelCreator;

public class ga2 implements Parcelable {
    public static final Parcelable.Creator<ga2> CREATOR = new MultiParcelCreator(26);
    public final byte[] b;
    public final int a;
    public final int c;

    public ga2(byte[] b, int a, int c) {
        this.b = b;
        this.a = a;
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
        SafeParcelWriter.writeByteArray(dest, 2, b, false);
        SafeParcelWriter.writeInt(dest, 3, c);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
