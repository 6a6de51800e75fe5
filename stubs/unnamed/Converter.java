package unnamed;

/** Stand-in for Compose animation-core's TwoWayConverter, handed to an animation spec to vectorize it. */
public interface Converter {
}
