package unnamed;

/** Marks a pair of bounds; it declares no members. */
public interface Bounds {
}
