package unnamed;

/** How events are uploaded: the encoder of the request body (a) and the read timeout (g). */
public final class CctConfig {
    public final EncoderConfig a;
    public final int g;

    public CctConfig(EncoderConfig encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }
}
