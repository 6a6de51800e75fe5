/* Stand-in for AndroidSVG's container element, which AndroidSVG keeps to itself. */
package unnamed;

public abstract class BaseSpec extends SvgElement {
}
