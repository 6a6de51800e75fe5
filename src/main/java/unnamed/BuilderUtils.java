/*
 * Wraps the StringBuilder constructor to start a builder from given text.
 */
package unnamed;

/** Starts string builders. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
