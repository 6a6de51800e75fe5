package unnamed;

/** Told when decoding an image ran out of memory. */
public interface ErrorDecoder {
    void onError(OutOfMemoryError error);
}
