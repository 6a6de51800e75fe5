package unnamed;

/** Stand-in for Compose ui's currentValueOf: a composition local's value where a modifier node sits. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(BaseModifierNode node, Object local) {
        return node.compositionLocals.get(local);
    }
}
