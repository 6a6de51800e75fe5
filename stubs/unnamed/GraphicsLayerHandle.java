package unnamed;

/** Stand-in for Compose ui-graphics' GraphicsLayer that a draw context may draw into; none is made here. */
public final class GraphicsLayerHandle {
}
