/* Stand-in for AndroidSVG's element type that is known by its tag name. */
package unnamed;

public interface NamedSpec {
    String getSymbol();
}
