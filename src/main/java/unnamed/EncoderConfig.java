package unnamed;

/** How events are encoded: the kind of encoding, its JSON settings (b) and who is told. */
public final class EncoderConfig {
    public final int kind;
    public Object b;
    public Object listener;

    public EncoderConfig(int kind) {
        this.kind = kind;
        this.b = new JsonConfig(null, null, null, false);
    }
}
