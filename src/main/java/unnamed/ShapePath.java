package unnamed;

/** Marks the holder of a shape's path; it declares no members. */
public interface ShapePath {
}
