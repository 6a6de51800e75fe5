package unnamed;

/** Messages of errors, put together from their parts. */
public final class Exceptions {
    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
