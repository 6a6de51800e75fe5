package unnamed;

/** A download that failed, with the message that tells why. */
public final class ErrorState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
