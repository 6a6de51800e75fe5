package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The load requests of one owner. requests holds every request weakly; while paused, requests
 * that would start wait in pendingRequests instead.
 */
public final class RequestQueue {
    public final Set<QueuedRequest> requests = Collections.newSetFromMap(new WeakHashMap<QueuedRequest, Boolean>());
    public final ArrayList<QueuedRequest> pendingRequests = new ArrayList<>();
    public boolean paused;
}
