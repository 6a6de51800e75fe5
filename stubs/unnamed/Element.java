/* Stand-in for a type that VarintReader's subclasses create from; nothing more of it is called. */
package unnamed;

public interface Element {
}
