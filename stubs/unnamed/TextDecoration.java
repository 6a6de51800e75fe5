package unnamed;

/** Stand-in for Compose ui-text's TextDecoration, a value class around one int. */
public final class TextDecoration {
    public final int a;

    public TextDecoration(int a) {
        this.a = a;
    }
}
