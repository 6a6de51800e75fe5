package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose ui's semantics configuration: its properties and actions by key. */
public final class SemanticsConfig {
    public final LinkedHashMap props = new LinkedHashMap();
}
