/*
 * Wraps a single node for NodeProvider; getNode returns it and clone returns the result of copy.
 */
package unnamed;

public final class NodeWrapper extends AbstractNodeWrapper implements NodeProvider {

    @Override
    public final Node getNode() {
        return node;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public NodeWrapper(Node node) {
        super(node);
    }
}
