/* Stand-in for a type that VarintReader's subclasses transform; nothing more of it is called. */
package unnamed;

public interface Transformable {
}
