/* Stand-in for AndroidSVG's length (a number and its unit), which AndroidSVG keeps to itself. */
package unnamed;

public final class ShapeValue {
}
