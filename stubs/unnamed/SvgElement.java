/* Stand-in for AndroidSVG's element with an id, which AndroidSVG keeps to itself. */
package unnamed;

public class SvgElement extends SvgNode {
}
