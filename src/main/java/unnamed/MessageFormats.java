/*
 * Placeholders are found by plain text search rather than format specifiers, so other % sequences
 * pass through untouched.
 */
package unnamed;

/** Guava's lenientFormat: each %s takes the next argument; arguments left over go in brackets. */
public final class MessageFormats {
    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            // There are more arguments than placeholders: stop here; for example, format("a %s",
            // 1, 2) gives "a 1 [2]".
            if (at == -1) {
                break;
            }
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        // Placeholders left without an argument stay as literal %s text.
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
