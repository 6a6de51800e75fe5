package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Compose ui's Modifier.Node: the composition locals that it reads, and its requests
 * to be drawn again (counted; no owner redraws here).
 */
public abstract class BaseModifierNode {
    public final LinkedHashMap compositionLocals = new LinkedHashMap();
    public int drawRequests;

    public void onDetach() {
    }
}
