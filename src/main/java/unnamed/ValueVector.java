package unnamed;

/** A fixed number of floats that an animation moves together, one per dimension. */
public final class ValueVector {
    public final float[] values;

    public ValueVector(float... values) {
        this.values = values;
    }
}
