package unnamed;

/** Stand-in for Compose foundation's modifier local of the window insets that outer modifiers consumed (none by default). */
public final class InsetsLocals {
    public static final LocalKey consumedInsets = new LocalKey(new FixedInsets(0, 0, 0, 0));

    private InsetsLocals() {
    }
}
