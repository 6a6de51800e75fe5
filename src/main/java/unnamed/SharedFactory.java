package unnamed;

/** A factory shared by its callers, of the given kind. */
public final class SharedFactory {
    public final int kind;

    public SharedFactory(int kind) {
        this.kind = kind;
    }
}
