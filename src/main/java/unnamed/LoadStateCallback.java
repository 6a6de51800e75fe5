package unnamed;

/** Told how a load went: it succeeded, failed or was stopped. */
public interface LoadStateCallback {
    void onSuccess();

    void onError(Throwable error);

    void onStop();
}
