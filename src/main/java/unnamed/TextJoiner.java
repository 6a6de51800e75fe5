package unnamed;

/** Joins texts and numbers. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** first + a + second + b; join(1, 2, "size ", " color ") gives "size 1 color 2". */
    public static String join(int a, int b, String first, String second) {
        return first + a + second + b;
    }
}
