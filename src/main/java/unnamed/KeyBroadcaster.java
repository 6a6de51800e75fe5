package unnamed;

/** Logs a key through the app's log delegates. */
public final class KeyBroadcaster {
    private KeyBroadcaster() {
    }

    public static void broadcastKey(Object key) {
        MultiTargetDelegate.broadcastS(key);
    }
}
