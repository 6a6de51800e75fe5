package unnamed;

/** Stand-in for Compose ui's semantics node with its adjusted bounds, as translation reads it: the node. */
public final class SemanticsNodeEntry {
    public final SemanticsNode node;

    public SemanticsNodeEntry(SemanticsNode node) {
        this.node = node;
    }
}
