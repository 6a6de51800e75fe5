/*
 * Stores header name-value pairs in one flat array, with pair i at slots 2i and 2i+1, and offers
 * lookups by index and by name. get stops at one match while values collects every match in order;
 * iteration and toString walk the pairs by index. equals and hashCode use the raw array, so order
 * and case matter. newBuilder copies the array into a builder for editing.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HeaderSet implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final String[] namesAndValues;

    public HeaderSet(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    // Returns the value of the last entry whose name matches, ignoring case.
    public final String get(String name) {
        name.getClass();
        String[] entries = this.namesAndValues;
        // Starts at the last pair's name slot and steps back two at a time until index reaches
        // last; with three pairs, the first name checked is at slot 4.
        int index = entries.length - 2;
        int last = FileUtils.lastStepValue(index, 0, -2);
        if (last <= index) {
            while (!StringReplacer.stringEquals(true, name, entries[index])) {
                if (index != last) {
                    index -= 2;
                } else {
                    return null;
                }
            }
            // The value sits in the slot right after its name.
            return entries[index + 1];
        }
        return null;
    }

    public final HeaderSetBuilder newBuilder() {
        HeaderSetBuilder builder = new HeaderSetBuilder(1);
        ArrayList entries = builder.namesAndValues;
        List list = Arrays.asList(this.namesAndValues);
        entries.addAll((Collection) list);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof HeaderSet) && Arrays.equals(this.namesAndValues, ((HeaderSet) obj).namesAndValues)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int size = size();
        // Builds every pair up front, so the iterator reflects the array as it stood at the time
        // of the call.
        ColorPair[] pairs = new ColorPair[size];
        for (int i = 0; i < size; i++) {
            pairs[i] = new ColorPair(name(i), value(i));
        }
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(pairs);
    }

    public final String name(int i) {
        return this.namesAndValues[i * 2];
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            sb.append(name);
            sb.append(": ");
            // Values for names that SensitiveHeaders flags are replaced by a mask, so toString
            // never prints them.
            if (SensitiveHeaders.isSensitive(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }

    public final String value(int i) {
        return this.namesAndValues[(i * 2) + 1];
    }

    public final List values(String headerName) {
        List list = null;
        for (int i = 0; i < size(); i++) {
            if (headerName.equalsIgnoreCase(name(i))) {
                // The list is created only on the first match, so a name that never appears
                // allocates nothing and gets the shared empty list.
                if (list == null) {
                    list = new ArrayList(2);
                }
                list.add(value(i));
            }
        }
        if (list != null) {
            // Matches come back unmodifiable, in the order they appear in the array.
            List unmodifiableList = DesugarCollections.unmodifiableList(list);
            unmodifiableList.getClass();
            return unmodifiableList;
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
