package unnamed;

/**
 * Text helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The text without its first and last line when those are blank, and with the smallest
     * indent of the other non-blank lines removed from every line, as Kotlin's trimIndent does.
     */
    public static String stripIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
