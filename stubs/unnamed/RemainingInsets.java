/*
 * Two instances here are equal only if they are the same object, unlike Compose's ExcludeInsets,
 * which compares its included and excluded insets.
 */
package unnamed;

/** Stand-in for Compose foundation's insets of one set less another: each side's difference, never below 0. */
public final class RemainingInsets implements WindowInsetsValues {
    private final WindowInsetsValues included;
    private final WindowInsetsValues excluded;

    public RemainingInsets(WindowInsetsValues included, WindowInsetsValues excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public int getLeft(IntrinsicScope density, LayoutDirection direction) {
        return Math.max(included.getLeft(density, direction) - excluded.getLeft(density, direction), 0);
    }

    @Override
    public int getTop(IntrinsicScope density) {
        return Math.max(included.getTop(density) - excluded.getTop(density), 0);
    }

    @Override
    public int getRight(IntrinsicScope density, LayoutDirection direction) {
        return Math.max(included.getRight(density, direction) - excluded.getRight(density, direction), 0);
    }

    @Override
    public int getBottom(IntrinsicScope density) {
        return Math.max(included.getBottom(density) - excluded.getBottom(density), 0);
    }
}
