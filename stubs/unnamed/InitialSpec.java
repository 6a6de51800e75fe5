package unnamed;

/** Stand-in for a Compose class of which Constants2 makes one when it loads: a kind and its value. */
public final class InitialSpec {
    public final int kind;
    public final Object value;

    public InitialSpec(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
