package unnamed;

/** Stand-in for Compose ui's ModifierLocal: a key for values that modifiers hand to those inside them, with the value read where none is given. */
public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
