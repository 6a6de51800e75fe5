package unnamed;

/**
 * Immutable pair of two {@code int} values.
 */
public final class IntPair implements Bounds {

    public final int first;
    public final int second;

    /**
     * Any int values, including negatives, are stored unchecked.
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

}
