package unnamed;

/** Handles a service connection being made and being suspended, with the cause. */
public interface ConnectionHandler {
    void onConnected();

    void onConnectionSuspended(int cause);
}
