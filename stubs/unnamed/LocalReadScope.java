package unnamed;

/** Stand-in for Compose ui's ModifierLocalReadScope: the value of a modifier local where it is read. */
public interface LocalReadScope {
    Object getCurrent(LocalKey key);
}
