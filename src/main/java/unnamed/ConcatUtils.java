/*
 * Joins two strings with plain concatenation, so a null argument appears as "null".
 */
package unnamed;

/** Joins strings. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
