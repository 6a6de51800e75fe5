package unnamed;

/** Told how a background request ended: its response and request type, or the error. */
public interface AsyncRequestCallback {
    void asyncRequestSuccess(String response, int requestType);

    void asyncRequestError(Exception error);
}
