package unnamed;

public interface FloatInterpolator {
    /**
     * A single abstract method, so it can be supplied as a lambda.
     */
    float transform(float value);
}
