package unnamed;

/** Stand-in for Compose ui-graphics' Canvas as a node reads it from its draw scope (the same canvas as DrawCanvas). */
public interface ComposeCanvas extends DrawCanvas {
}
