package unnamed;

/** Stand-in for Compose animation-core's AnimationSpec: makes the vectorized spec for a converter. */
public interface SpecFactory {
    VectorizedSpec create(Converter converter);
}
