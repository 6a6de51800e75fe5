package unnamed;

/**
 * Which results a step keeps, by kind: DECODE and ENCODE are the decoding and encoding steps,
 * DEFAULT and any other kind keep every result.
 */
public final class Policy {
    public static final Policy DEFAULT = new Policy(0);
    public static final Policy DECODE = new Policy(1);
    public static final Policy ENCODE = new Policy(2);

    public final int kind;

    public Policy(int kind) {
        this.kind = kind;
    }

    /** Whether a result with this tag is kept: a missing tag never is. */
    public boolean accepts(Object tag) {
        return tag != null;
    }
}
