package unnamed;

/** Thrown where a call that never ends normally did end, such as collecting a shared stream. */
public final class NoReturnException extends RuntimeException {
    public NoReturnException() {
        super("A shared stream never completes");
    }
}
