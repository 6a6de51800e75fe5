package unnamed;

/** Told the result of an asynchronous call, or why it failed. */
public interface FailureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
