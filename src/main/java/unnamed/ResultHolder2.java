package unnamed;

/**
 * A result handed to a callback on another thread. It is also the lock that guards the work
 * producing it.
 */
public final class ResultHolder2 {
    /** Receives the holder once its result is ready. */
    public interface Callback {
        void onResult(ResultHolder2 holder);
    }

    public final Callback callback;
    public Object result;

    public ResultHolder2(Callback callback) {
        this.callback = callback;
    }
}
