/* Stand-in for androidx.activity's OnBackPressedDispatcher handlers of a back gesture (activity 1.8). */
package unnamed;

public interface BackProgressHandler {
    void handleStarted(BackEventData event);

    void handleProgressed(BackEventData event);

    void handleInvoked();

    void handleCancelled();
}
