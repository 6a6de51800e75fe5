package unnamed;

/** String tests as Kotlin's StringsKt has them. */
public final class StringReplacer {
    public static boolean stringEquals(boolean ignoreCase, String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
