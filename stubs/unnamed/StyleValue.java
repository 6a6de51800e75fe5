/* Stand-in for AndroidSVG's paint value (a colour or a reference), which AndroidSVG keeps to itself. */
package unnamed;

public abstract class StyleValue {
}
