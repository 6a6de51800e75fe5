/* Stand-in for ConstraintLayout's solver Dependency, which the solver keeps to itself. */
package unnamed;

/** Told when a node it depends on has changed. */
public interface NodeDependency {
    void update(NodeDependency node);
}
