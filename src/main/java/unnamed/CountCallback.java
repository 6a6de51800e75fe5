package unnamed;

/** Compares items by key, and caps how many items of one key a collection keeps. */
public interface CountCallback {
    boolean areEquivalent(Object left, Object right);

    void countCapped(ReadOnlyCollection collection);
}
