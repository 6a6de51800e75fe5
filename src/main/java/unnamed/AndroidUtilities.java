package unnamed;

/** Kotlin's check(...) failures: an IllegalStateException with the message. */
public final class AndroidUtilities {
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
