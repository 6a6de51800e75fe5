/*
 * Contract for a layout-tree node that exposes its parent, owner, bounds and attach state, plus
 * listener and relayout hooks.
 */
package unnamed;

public interface LayoutNode extends NodeBase {
    public void addListener(NodeListener listener);

    public LayoutBounds getBounds();

    public NodeOwner getOwner();

    public LayoutNode getParentNode();

    public void invalidate();

    public boolean isAttached();

    public void onDetach();

    public void requestLayout();
}
