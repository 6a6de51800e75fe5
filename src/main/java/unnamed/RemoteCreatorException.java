package unnamed;

/** Thrown when a creator from another package cannot be loaded or cannot make its object. */
public final class RemoteCreatorException extends Exception {
    public RemoteCreatorException(String message) {
        super(message);
    }

    public RemoteCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
