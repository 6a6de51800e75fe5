package unnamed;

/** Stand-in for the applier that Compose runtime's change-list operations get (the node tree they change); the built operations leave it alone. */
public class LayoutNode2 {
}
