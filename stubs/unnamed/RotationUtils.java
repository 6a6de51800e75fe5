package unnamed;

/**
 * Stand-in for Compose ui's default members of modifiers: joining a modifier chain, and a layout
 * modifier's intrinsic sizes, measured here by laying out through the modifier with the child
 * measured under the given bound.
 */
public final class RotationUtils {
    private RotationUtils() {
    }

    public static ModifierChain chain(ModifierChain element, ModifierChain other) {
        return other == ModifierDefaults.DEFAULT ? element : new CombinedModifier(element, other);
    }

    public static ModifierChain combine(ModifierChain element, ModifierChain other) {
        return chain(element, other);
    }

    private static int intrinsic(TrackSampleReader modifier, IntrinsicScope scope, MeasuredChild child, int size, boolean width) {
        int unbounded = ConstraintUtils.INFINITY;
        long bounds = width ? ConstraintUtils.pack(0, unbounded, 0, size) : ConstraintUtils.pack(0, size, 0, unbounded);
        MeasureOutcome result = modifier.readChunk(scope::getLayoutDirection, child, bounds);
        return width ? result.width : result.height;
    }

    /** The minimum intrinsic width for a height. */
    public static int defaultReadData(TrackSampleReader modifier, IntrinsicScope scope, MeasuredChild child, int height) {
        return intrinsic(modifier, scope, child, height, true);
    }

    /** The minimum intrinsic height for a width. */
    public static int defaultSkipData(TrackSampleReader modifier, IntrinsicScope scope, MeasuredChild child, int width) {
        return intrinsic(modifier, scope, child, width, false);
    }

    /** The maximum intrinsic width for a height. */
    public static int defaultReadFormat(TrackSampleReader modifier, IntrinsicScope scope, MeasuredChild child, int height) {
        return intrinsic(modifier, scope, child, height, true);
    }

    /** The maximum intrinsic height for a width. */
    public static int defaultReadFlags(TrackSampleReader modifier, IntrinsicScope scope, MeasuredChild child, int width) {
        return intrinsic(modifier, scope, child, width, false);
    }
}
