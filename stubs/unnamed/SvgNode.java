/* Stand-in for AndroidSVG's document node (SVG.SvgObject), which AndroidSVG keeps to itself. */
package unnamed;

public class SvgNode {
    public SvgDocument document;
}
