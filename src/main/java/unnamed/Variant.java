package unnamed;

/** The variant of a key: how its output is prefixed. */
public enum Variant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
