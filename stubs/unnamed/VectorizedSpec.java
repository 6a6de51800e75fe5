package unnamed;

/** Stand-in for Compose animation-core's VectorizedAnimationSpec. */
public interface VectorizedSpec {
}
