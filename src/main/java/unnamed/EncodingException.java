package unnamed;

/** Thrown when an object cannot be encoded. */
public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
