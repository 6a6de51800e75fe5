package unnamed;

/** Told about every request that finishes. */
public interface RequestObserver {
    void onRequestFinished(ResponseInfo info);
}
