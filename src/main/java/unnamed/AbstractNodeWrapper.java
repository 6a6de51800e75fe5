package unnamed;

/** Holds a node; copy gives another wrapper of the same node. */
public class AbstractNodeWrapper {
    public final Node node;

    public AbstractNodeWrapper(Node node) {
        this.node = node;
    }

    public AbstractNodeWrapper copy() {
        return new AbstractNodeWrapper(node);
    }
}
