/*
 * Reads a fixed sequence from a Parcel into immutable fields: a long, three byte flags, an
 * int-prefixed list of (int, long) entries, a long, a byte flag, a long and three ints.
 */
package unnamed;

import android.os.Parcel;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ParcelPayload {
    public final long id;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final List entries;
    public final long time;
    public final boolean trailingFlag;
    public final long extraTime;
    public final int code;
    public final int index;
    public final int count;

    /**
     * Reads must follow the writer's order exactly, since any shift misreads every later field.
     */
    public ParcelPayload(Parcel parcel) {
        this.id = parcel.readLong();
        // Only a byte equal to exactly 1 reads as true; 0, 2 or any other value reads as false.
        this.primaryFlag = parcel.readByte() == 1;
        this.secondaryFlag = parcel.readByte() == 1;
        this.tertiaryFlag = parcel.readByte() == 1;
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and a
        // count of 0 gives an empty list.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList<>(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new ParcelEntry(parcel.readInt(), parcel.readLong()));
        }
        // The unmodifiable view blocks changes made through the entries field.
        this.entries = DesugarCollections.unmodifiableList(arrayList);
        this.time = parcel.readLong();
        this.trailingFlag = parcel.readByte() == 1;
        this.extraTime = parcel.readLong();
        this.code = parcel.readInt();
        this.index = parcel.readInt();
        this.count = parcel.readInt();
    }
}
