package unnamed;

/** Handles one kind of entry, which its number names. */
public final class KindHandler {
    public final int kind;

    public KindHandler(int kind) {
        this.kind = kind;
    }
}
