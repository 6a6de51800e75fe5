package unnamed;

/**
 * A damped spring of unit mass on one float: the value and velocity at a time, from the start
 * value and velocity towards the end value, and when it settles within the threshold.
 */
public final class FloatSpringSpec {
    /** Settling is checked every millisecond, and a spring that never settles stops at a minute. */
    private static final long STEP_NANOS = 1_000_000L;
    private static final long MAX_NANOS = 60_000_000_000L;

    public final float dampingRatio;
    public final float stiffness;
    public final float threshold;

    public FloatSpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01F);
    }

    public FloatSpringSpec(float dampingRatio, float stiffness, float threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    public float valueAt(long nanos, float start, float end, float velocity) {
        return end + (float) state(nanos, start - end, velocity)[0];
    }

    public float velocityAt(long nanos, float start, float end, float velocity) {
        return (float) state(nanos, start - end, velocity)[1];
    }

    public float endVelocity(float start, float end, float velocity) {
        return velocityAt(durationNanos(start, end, velocity), start, end, velocity);
    }

    /** The first time at which both the distance to end and the velocity are within threshold. */
    public long durationNanos(float start, float end, float velocity) {
        for (long t = 0; t < MAX_NANOS; t += STEP_NANOS) {
            double[] s = state(t, start - end, velocity);
            if (Math.abs(s[0]) < threshold && Math.abs(s[1]) < threshold) {
                return t;
            }
        }
        return MAX_NANOS;
    }

    /** Displacement from the end and velocity after the given time, x'' = -k x - 2 z sqrt(k) x'. */
    private double[] state(long nanos, double x0, double v0) {
        double t = nanos / 1e9;
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        if (z < 1) {
            double wd = w0 * Math.sqrt(1 - z * z);
            double b = (v0 + z * w0 * x0) / wd;
            double e = Math.exp(-z * w0 * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            return new double[] {e * (x0 * cos + b * sin), e * ((b * wd - z * w0 * x0) * cos - (x0 * wd + z * w0 * b) * sin)};
        }
        if (z == 1) {
            double b = v0 + w0 * x0;
            double e = Math.exp(-w0 * t);
            return new double[] {(x0 + b * t) * e, (b - w0 * (x0 + b * t)) * e};
        }
        double s = w0 * Math.sqrt(z * z - 1);
        double r1 = -z * w0 + s;
        double r2 = -z * w0 - s;
        double c2 = (r1 * x0 - v0) / (r1 - r2);
        double c1 = x0 - c2;
        double e1 = Math.exp(r1 * t);
        double e2 = Math.exp(r2 * t);
        return new double[] {c1 * e1 + c2 * e2, r1 * c1 * e1 + r2 * c2 * e2};
    }
}
