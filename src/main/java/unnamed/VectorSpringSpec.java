package unnamed;

/** One FloatSpringSpec per dimension, each settling within that dimension's threshold. */
public final class VectorSpringSpec {
    public final FloatSpringSpec[] springs;

    public VectorSpringSpec(float dampingRatio, float stiffness, ValueVector threshold) {
        springs = new FloatSpringSpec[threshold.values.length];
        for (int i = 0; i < springs.length; i++) {
            springs[i] = new FloatSpringSpec(dampingRatio, stiffness, threshold.values[i]);
        }
    }
}
