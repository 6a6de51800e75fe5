package unnamed;

/** Throws the errors that argument checks report. */
public final class Errors {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
