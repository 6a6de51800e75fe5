package unnamed;

/** The body of an HTTP response. */
public final class pf5 {
    public final byte[] bytes;

    public pf5(byte[] bytes) {
        this.bytes = bytes;
    }
}
