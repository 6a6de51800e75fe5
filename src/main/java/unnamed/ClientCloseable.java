package unnamed;

/** Releases the client it holds. */
public interface ClientCloseable {
    void close();
}
