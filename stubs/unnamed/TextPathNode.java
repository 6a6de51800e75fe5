/* Stand-in for AndroidSVG's textPath element, which AndroidSVG keeps to itself. */
package unnamed;

public final class TextPathNode extends SvgNode {
    /** The id of the path the text follows. */
    public String href;
}
