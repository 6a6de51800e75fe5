package unnamed;

/** An editor of a shape's style. */
public interface ShapeStyleEditor {
    ShapeStyle getStyle();
}
