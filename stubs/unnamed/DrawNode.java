package unnamed;

/** Stand-in for Compose ui's DrawModifierNode (here a modifier element too): it draws into a node's draw scope. */
public interface DrawNode extends SampleNode {
    void draw(NodeDrawScope scope);
}
