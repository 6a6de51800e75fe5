/*
 * Stand-in for material's BadgeState, which the material version this build can use lacks: a
 * badge's saved state, parcelled in the order that unnamed.TypedParcelCreator2 kind 6 reads it.
 */
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import unnamed.TypedParcelCreator2;

/** A badge's state. */
public class BadgeState {
    /** The saved state; its fields keep the names that the creator fills. */
    public static class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new TypedParcelCreator2(6);
        public int a;
        public Integer b;
        public Integer c;
        public Integer d;
        public Integer e;
        public Integer f;
        public Integer g;
        public Integer h;
        public int i;
        public String j;
        public int k;
        public int l;
        public int m;
        public String o;
        public String p;
        public int q;
        public Integer s;
        public Integer u;
        public Integer v;
        public Integer w;
        public Integer x;
        public Integer y;
        public Integer z;
        public Integer C;
        public Integer A;
        public Integer B;
        public Boolean t;
        public Locale n;
        public Boolean D;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(a);
            dest.writeSerializable(b);
            dest.writeSerializable(c);
            dest.writeSerializable(d);
            dest.writeSerializable(e);
            dest.writeSerializable(f);
            dest.writeSerializable(g);
            dest.writeSerializable(h);
            dest.writeInt(i);
            dest.writeString(j);
            dest.writeInt(k);
            dest.writeInt(l);
            dest.writeInt(m);
            dest.writeString(o);
            dest.writeString(p);
            dest.writeInt(q);
            dest.writeSerializable(s);
            dest.writeSerializable(u);
            dest.writeSerializable(v);
            dest.writeSerializable(w);
            dest.writeSerializable(x);
            dest.writeSerializable(y);
            dest.writeSerializable(z);
            dest.writeSerializable(C);
            dest.writeSerializable(A);
            dest.writeSerializable(B);
            dest.writeSerializable(t);
            dest.writeSerializable(n);
            dest.writeSerializable(D);
        }
    }
}
