/*
 * Stand-in for androidx.slice's SliceItem, which Maven Central does not serve, with the member
 * names that the program's copy of the slice action reads.
 */
package androidx.slice;

import java.util.List;

public final class SliceItem {
    /** The hints. */
    public final String[] a;
    /** The format: "slice", "action", "text", "image", "int", "long" ... */
    public final String b;
    /** The subtype. */
    public final String c;
    /** The value: text, an icon, a number, or for a slice or an action the items in it. */
    public final Object d;

    public SliceItem(Object value, String format, String subType, String... hints) {
        this.d = value;
        this.b = format;
        this.c = subType;
        this.a = hints;
    }

    /** The value. */
    public Object d() {
        return d;
    }

    /** The items of a slice or an action. */
    public List<SliceItem> h() {
        return (List<SliceItem>) d;
    }

    public CharSequence g() {
        return (CharSequence) d;
    }

    public int e() {
        return (Integer) d;
    }

    public long f() {
        return (Long) d;
    }
}
