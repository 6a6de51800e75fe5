package unnamed;

/** Stand-in for Compose ui-graphics' Canvas, as the draw context holds it. */
public interface DrawCanvas {
}
