package unnamed;

import java.util.LinkedHashSet;

/** A set of values in the order they were added; adding one it holds does nothing. */
public class ValueSet extends LinkedHashSet {
    public ValueSet(int expectedSize) {
        super(expectedSize);
    }
}
