/*
 * Stand-in for androidx.core's WindowInsetsCompat as the insets animation callback (VarintReader)
 * takes and returns it in its progress step (create); nothing of it is called.
 */
package unnamed;

public interface Element {
}
