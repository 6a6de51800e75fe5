package unnamed;

/** Stand-in for the Compose ui type that the LayoutNode interface names; nothing implements that interface here. */
public interface NodeListener {
}
