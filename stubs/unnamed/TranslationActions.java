package unnamed;

/** Stand-in for the Compose ui semantics actions of translation: clear the translated text, show or hide it. */
public final class TranslationActions {
    public static final String CLEAR = "ClearTextSubstitution";
    public static final String SET_SHOWN = "ShowTextSubstitution";

    private TranslationActions() {
    }
}
