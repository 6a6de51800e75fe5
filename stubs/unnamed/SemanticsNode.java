package unnamed;

/** Stand-in for Compose ui's semantics node: its configuration. */
public final class SemanticsNode {
    public final SemanticsConfig config = new SemanticsConfig();
}
