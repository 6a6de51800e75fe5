package unnamed;

/** Stand-in for a Compose class of which Constants2 makes one when it loads: a kind, its value and a variant. */
public final class InitialVariant {
    public final int kind;
    public final Object value;
    public final int variant;

    public InitialVariant(int kind, Object value, int variant) {
        this.kind = kind;
        this.value = value;
        this.variant = variant;
    }
}
