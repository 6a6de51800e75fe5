/*
 * Shape element naming itself rect and holding six shape values for its edges, width and height.
 */
package unnamed;

public final class RectShape extends ShapeElement {
    public ShapeValue left;
    public ShapeValue top;
    public ShapeValue right;
    public ShapeValue bottom;
    public ShapeValue width;
    public ShapeValue height;

    @Override
    public final String getShapeName() {
        return "rect";
    }
}
