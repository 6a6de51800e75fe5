package unnamed;

/** Stand-in for the type of the streams that a StreamTransform makes. */
public interface StreamState {
}
