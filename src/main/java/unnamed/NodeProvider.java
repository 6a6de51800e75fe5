package unnamed;

/** Gives the node it holds. */
public interface NodeProvider {
    Node getNode();
}
