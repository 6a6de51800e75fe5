package unnamed;

/**
 * A node of a hit-test tree: the target it stands for, the pointers it tracks (info) and its
 * child nodes, which it keeps in a node list holder.
 */
public class ListNode {
    public final Target item;
    public final ItemBuffer info = new ItemBuffer(new Object[4]);
    public final DispatchHolder children = new DispatchHolder(10);

    public ListNode(Target item) {
        this.item = item;
    }

    /**
     * Lets the visitor handle this node, then visits the children. Returns true when this node
     * or any child handled the event.
     */
    public boolean visit(ItemFilter filter, ItemVisitor visitor, MultiRoleHolder event, boolean inMotion) {
        boolean handled = visitor.visit(this, filter, event, inMotion);
        return children.applyToAll(filter, visitor, event, inMotion) || handled;
    }

    /** Drops the tracked pointers and the children, as the target has left the tree. */
    public void release() {
        info.count = 0;
        ((ItemList) children.target).clear();
    }

    /** Refreshes the children: those whose target is no longer ready are released and dropped. */
    public void refresh() {
        children.updateAll();
    }

    /** What a node stands for; a node is kept only while its target is ready. */
    public static class Target {
        public boolean isReady = true;
    }
}
