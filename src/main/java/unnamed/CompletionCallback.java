package unnamed;

/** Told when an operation succeeded or failed. */
public interface CompletionCallback {
    void onSuccess();

    void onError(Throwable error);
}
