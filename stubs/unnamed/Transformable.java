/*
 * Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat as the insets animation
 * callback (VarintReader) takes and returns it in its start step (transform); nothing of it is
 * called.
 */
package unnamed;

public interface Transformable {
}
