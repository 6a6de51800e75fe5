package unnamed;

/** Stand-in for Compose ui's IntrinsicMeasureScope (and the density that insets are read with): its layout direction. */
public interface IntrinsicScope {
    LayoutDirection getLayoutDirection();
}
