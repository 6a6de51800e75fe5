package unnamed;

/** A network client: the factory that makes its responses. */
public final class ClientHolder {
    public final ResponseFactory factory;

    public ClientHolder(ResponseFactory factory) {
        this.factory = factory;
    }
}
