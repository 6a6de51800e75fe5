package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Fixed lists of whole numbers.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** An unmodifiable list holding only value. */
    public static List<Integer> of(int value) {
        return Collections.singletonList(value);
    }
}
