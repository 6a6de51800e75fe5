package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose material-ripple's two-way map between ripple nodes and their host views. */
public final class RippleHostMap {
    public final LinkedHashMap nodeToHost = new LinkedHashMap();
    public final LinkedHashMap hostToNode = new LinkedHashMap();
}
