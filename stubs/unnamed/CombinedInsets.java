package unnamed;

/** Stand-in for Compose foundation's union of two insets: each side's larger inset. */
public final class CombinedInsets implements WindowInsetsValues {
    private final WindowInsetsValues first;
    private final WindowInsetsValues second;

    public CombinedInsets(WindowInsetsValues first, WindowInsetsValues second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(IntrinsicScope density, LayoutDirection direction) {
        return Math.max(first.getLeft(density, direction), second.getLeft(density, direction));
    }

    @Override
    public int getTop(IntrinsicScope density) {
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public int getRight(IntrinsicScope density, LayoutDirection direction) {
        return Math.max(first.getRight(density, direction), second.getRight(density, direction));
    }

    @Override
    public int getBottom(IntrinsicScope density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }
}
