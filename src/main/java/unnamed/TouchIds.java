/*
 * Tests whether two pointer ids are the same by plain equality.
 */
package unnamed;

/** Compares pointer ids. */
public final class TouchIds {
    private TouchIds() {
    }

    public static boolean matches(long id, long other) {
        return id == other;
    }
}
