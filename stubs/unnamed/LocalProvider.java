package unnamed;

/** Stand-in for Compose ui's ModifierLocalProvider: the value that it gives its key for the modifiers inside it. */
public interface LocalProvider {
    LocalKey getKey();

    Object getValue();
}
