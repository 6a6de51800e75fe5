package unnamed;

/** Stand-in for Compose ui-text's FontWeight, a value class around one int. */
public final class FontWeight {
    public final int a;

    public FontWeight(int a) {
        this.a = a;
    }
}
