package unnamed;

/** Stand-in for Compose ui-text's FontSynthesis, a value class around one int. */
public final class FontSynthesis {
    public final int a;

    public FontSynthesis(int a) {
        this.a = a;
    }
}
