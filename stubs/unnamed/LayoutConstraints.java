package unnamed;

/**
 * Stand-in for Compose ui-unit's Constraints factory: the arguments that mask marks take their
 * defaults (no bounds); the text layout here measures unbounded, so only the minimums are packed.
 */
public final class LayoutConstraints {
    private LayoutConstraints() {
    }

    public static long create(int minWidth, int minHeight, int mask) {
        return OffsetUtil.pack(minWidth, minHeight);
    }
}
