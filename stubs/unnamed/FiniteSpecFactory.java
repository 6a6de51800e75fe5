package unnamed;

/** Stand-in for Compose animation-core's FiniteAnimationSpec, an animation spec that ends. */
public interface FiniteSpecFactory extends SpecFactory {
}
