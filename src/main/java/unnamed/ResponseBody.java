package unnamed;

/** The body of an HTTP response. */
public final class ResponseBody {
    public final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }
}
