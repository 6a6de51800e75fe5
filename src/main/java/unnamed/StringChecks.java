package unnamed;

/**
 * Checks on strings.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /**
     * True when the text is empty or holds only whitespace, Unicode space characters such as the
     * no-break space included.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
