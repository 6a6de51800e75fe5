/*
 * Appends every element of an iterable to a list and rejects nulls: at the first null element, the
 * list is cut back to its starting size and a NullPointerException is thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class IterableAppender implements Cloneable{
    public static void addAllNonNull(Iterable iterable, List arrayList) {
        dramerex.p51.a(iterable);
        // A TrustedCollection is added in one call, with no per-element null check.
        if (iterable instanceof TrustedCollection) {
            arrayList.addAll((Collection) iterable);
            return;
        }
        // When the element count is known, the target list grows once up front.
        if (iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if (arrayList instanceof ArrayList) {
                ((ArrayList<?>) arrayList).ensureCapacity(arrayList.size() + size);
            } else if (arrayList instanceof dramerex.ta2) {
                ((dramerex.ta2) arrayList).b(arrayList.size() + size);
            }
        }
        // The starting size is kept so a null element can undo the elements added before it.
        int i = arrayList.size();
        if (iterable instanceof List && iterable instanceof RandomAccess) {
            List<?> list = (List<?>) iterable;
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Object object = list.get(i2);
                if (object == null) {
                    clearFromAndThrow(i, arrayList);
                    throw null;
                }
                arrayList.add(object);
            }
            return;
        }

        for (Object object : iterable) {
            if (object == null) {
                clearFromAndThrow(i, arrayList);
                throw null;
            }
            arrayList.add(object);
        }
    }

    /**
     * Removes from the end down to index i, so no element shifts. Example: a start size of 5 and
     * input [a, b, null] leave size 7 at the null, so the message gets index 2 and the list
     * returns to size 5.
     */
    public static void clearFromAndThrow(int i, List arrayList) {
        String message = Exceptions.buildMessage(arrayList.size() - i, "Element at index ", " is null.");
        for (int i2 = arrayList.size() - 1; i2 >= i; i2--) {
            arrayList.remove(i2);
        }
        throw new NullPointerException(message);
    }
}
