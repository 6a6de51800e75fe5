/*
 * Wraps a node with an integer kind tag and exposes it through NodeProvider; getNode returns the
 * wrapped node and clone delegates to copy.
 */
package unnamed;

public final class KindedNodeWrapper extends AbstractNodeWrapper implements NodeProvider {
    public final int kind;

    @Override
    public final Node getNode() {
        // Every branch returns the same node, so kind does not change the result.
        switch (kind) {
            case 0:
                return node;
            default:
                return node;
        }
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0:
                return copy();
            default:
                return copy();
        }
    }

    public KindedNodeWrapper(Node node, int kind) {
        super(node);
        this.kind = kind;
    }
}
