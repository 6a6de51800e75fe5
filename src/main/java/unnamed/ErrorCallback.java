package unnamed;

/** Receives the result of a load, or the error that ended it. */
public interface ErrorCallback {
    void deliverResult(Object result);

    void onError(Exception error);
}
