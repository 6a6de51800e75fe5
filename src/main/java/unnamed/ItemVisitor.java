package unnamed;

/** Visits a node of a hit-test tree; returns whether the node handled the event. */
public interface ItemVisitor {
    boolean visit(ListNode node, ItemFilter filter, MultiRoleHolder event, boolean inMotion);
}
