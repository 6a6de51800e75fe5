package unnamed;

/**
 * An animation over ValueVectors: value and velocity at a play time in nanoseconds, from start
 * to end with a start velocity, and how long it runs.
 */
public interface VectorAnimationSpec {
    boolean isInfinite();

    ValueVector valueAt(long time, ValueVector start, ValueVector end, ValueVector startVelocity);

    ValueVector velocityAt(long time, ValueVector start, ValueVector end, ValueVector startVelocity);

    ValueVector endVelocity(ValueVector start, ValueVector end, ValueVector startVelocity);

    long durationNanos(ValueVector start, ValueVector end, ValueVector startVelocity);
}
