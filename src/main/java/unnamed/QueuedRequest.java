package unnamed;

/**
 * A load request held by a RequestQueue.
 */
public interface QueuedRequest {
    boolean isComplete();

    boolean isCleared();

    /** Stops the request and releases what it holds. */
    void clear();

    /** Starts, or restarts, the request. */
    void begin();
}
