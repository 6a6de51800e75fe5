package unnamed;

/** Thrown when an object cannot be encoded. */
public final class nm1 extends Exception {
    public nm1(String message) {
        super(message);
    }
}
