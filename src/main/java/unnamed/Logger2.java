package unnamed;

/** Kotlin's error(message): fails with an IllegalStateException. */
public final class Logger2 {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
