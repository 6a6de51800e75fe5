package unnamed;

/** Stand-in for Compose foundation's WindowInsets: the inset of each side in pixels. */
public interface WindowInsetsValues {
    int getLeft(IntrinsicScope density, LayoutDirection layoutDirection);

    int getTop(IntrinsicScope density);

    int getRight(IntrinsicScope density, LayoutDirection layoutDirection);

    int getBottom(IntrinsicScope density);
}
