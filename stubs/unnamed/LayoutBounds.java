package unnamed;

/** Stand-in for the Compose ui bounds type that the LayoutNode interface names; nothing implements that interface here. */
public final class LayoutBounds {
}
