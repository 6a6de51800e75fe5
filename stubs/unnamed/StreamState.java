package unnamed;

/** Stand-in for the Compose type of the streams that a StreamTransform makes. */
public interface StreamState {
}
