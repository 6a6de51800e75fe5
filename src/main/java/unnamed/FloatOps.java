package unnamed;

/** Float arithmetic helpers. */
public final class FloatOps {
    private FloatOps() {
    }

    /** a weighted by wa plus b weighted by what wb leaves: a * wa + b * (1 - wb). */
    public static float blend(float a, float wa, float b, float wb) {
        return a * wa + b * (1f - wb);
    }
}
