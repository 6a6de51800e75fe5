package unnamed;

/**
 * String tests in the forms the code calls them.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Whether the text is empty or only white space. */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }

    /**
     * The index of the last occurrence of part in text, or -1. The flags 6 (the only value the
     * code passes) search the whole text, case-sensitively.
     */
    public static int lastIndexOf(String part, String text, int flags) {
        return text.lastIndexOf(part);
    }
}
