package unnamed;

/** A value held for a callback, with the kind of thing it is. */
public final class SwitchHolder {
    public final int kind;
    public final Object payload;

    public SwitchHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
