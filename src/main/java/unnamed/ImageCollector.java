package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** List helpers. */
public final class ImageCollector {
    private ImageCollector() {
    }

    /** A value that the provider makes the first time it is asked for. */
    public static LazyValue lazy(ValueProvider provider) {
        return new LazyValue(provider);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The images as a new list of their own, in the same order. */
    public static ArrayList collect(Object owner, List images, boolean unused) {
        return new ArrayList(images);
    }

    /** Whether the hint is among the hints (a slice item's). */
    public static boolean hasHint(String hint, String[] hints) {
        return hints != null && java.util.Arrays.asList(hints).contains(hint);
    }
}
