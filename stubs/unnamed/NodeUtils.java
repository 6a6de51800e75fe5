package unnamed;

/** Stand-in for Compose ui's invalidateDraw of a modifier node. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static void invalidateDraw(BaseModifierNode node) {
        node.drawRequests++;
    }
}
