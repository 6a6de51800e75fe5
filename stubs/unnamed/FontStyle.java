package unnamed;

/** Stand-in for Compose ui-text's FontStyle, a value class around one int. */
public final class FontStyle {
    public final int a;

    public FontStyle(int a) {
        this.a = a;
    }
}
