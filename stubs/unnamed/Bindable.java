/* Stand-in for a type that VarintReader's subclasses are bound to; nothing more of it is called. */
package unnamed;

public interface Bindable {
}
