package unnamed;

/** Stand-in for the Compose ui semantics property that translation reads: whether a node shows its translated text. */
public final class SemanticsKeys {
    public static final String TRANSLATION_SHOWN = "IsShowingTextSubstitution";

    private SemanticsKeys() {
    }
}
