package unnamed;

/**
 * Runs a spring on every dimension of a ValueVector: spec is a VectorSpringSpec, with a spring
 * per dimension, or one FloatSpringSpec for all. host is the ViewPager2 whose page actions a
 * MultiTargetDelegate performs.
 */
public final class CompositeDelegate {
    public final Object spec;
    public Object host;

    public CompositeDelegate(Object spec) {
        this.spec = spec;
    }

    private FloatSpringSpec spring(int index) {
        return spec instanceof VectorSpringSpec ? ((VectorSpringSpec) spec).springs[index] : (FloatSpringSpec) spec;
    }

    public ValueVector valueAt(long time, ValueVector start, ValueVector end, ValueVector startVelocity) {
        float[] out = new float[start.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = spring(i).valueAt(time, start.values[i], end.values[i], startVelocity.values[i]);
        }
        return new ValueVector(out);
    }

    public ValueVector velocityAt(long time, ValueVector start, ValueVector end, ValueVector startVelocity) {
        float[] out = new float[start.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = spring(i).velocityAt(time, start.values[i], end.values[i], startVelocity.values[i]);
        }
        return new ValueVector(out);
    }

    /** Each dimension's velocity when that dimension settles. */
    public ValueVector endVelocity(ValueVector start, ValueVector end, ValueVector startVelocity) {
        float[] out = new float[start.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = spring(i).endVelocity(start.values[i], end.values[i], startVelocity.values[i]);
        }
        return new ValueVector(out);
    }

    /** The time the slowest dimension takes to settle. */
    public long durationNanos(ValueVector start, ValueVector end, ValueVector startVelocity) {
        long max = 0;
        for (int i = 0; i < start.values.length; i++) {
            max = Math.max(max, spring(i).durationNanos(start.values[i], end.values[i], startVelocity.values[i]));
        }
        return max;
    }
}
