package unnamed;

/**
 * Told of each broadcast that its registered receiver lets through.
 */
public interface BroadcastListener {
    void onBroadcastReceived();
}
