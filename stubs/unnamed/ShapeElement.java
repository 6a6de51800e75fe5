/* Stand-in for AndroidSVG's basic shape element, which AndroidSVG keeps to itself. */
package unnamed;

public abstract class ShapeElement extends SvgElement {
    public abstract String getShapeName();
}
