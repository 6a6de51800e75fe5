package unnamed;

/** Sizes for hash tables: the default capacity, and the table size for an expected count. */
public final class Defaults {
    public static final int DEFAULT_CAPACITY = 4;
    private static final int MAX_TABLE_SIZE = 1 << 30;

    /**
     * The power of two that holds the expected count at a load of at most 0.7; for example 4
     * gives 8.
     */
    public static int tableSize(int expectedSize) {
        int size = Math.max(expectedSize, 2);
        int table = Integer.highestOneBit(size - 1) << 1;
        while (table * 0.7 < size) {
            table <<= 1;
        }
        return Math.min(table, MAX_TABLE_SIZE);
    }
}
