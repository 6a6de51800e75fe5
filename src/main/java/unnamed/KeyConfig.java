package unnamed;

/** The parameters of a key: its size in bytes and its variant. */
public final class KeyConfig {
    public final int keySize;
    public final Variant variant;

    public KeyConfig(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
