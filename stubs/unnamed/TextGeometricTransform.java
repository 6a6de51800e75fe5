package unnamed;

/** Stand-in for Compose ui-text's TextGeometricTransform; the copies only compare and hash it. */
public class TextGeometricTransform {
}
