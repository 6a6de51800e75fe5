package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The requests that are still running, each under its key; cancelled ones are swept out. */
public final class RequestMap {
    public final Map activeRequests = new ConcurrentHashMap();

    /** Removes the keys marked cancelled and cancels their requests. */
    public void sweep() {
        new SwitchRunnable(9, this).run();
    }
}
