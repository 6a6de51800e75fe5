package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches package installs, updates and removals for its callbacks. Its DispatchReceiver (kind
 * 12) reads the broadcasts on the main thread.
 */
public final class PackageMonitor {
    private final List<Object> callbacks = new ArrayList<>();

    public List<Object> getCallbacks() {
        return callbacks;
    }
}
