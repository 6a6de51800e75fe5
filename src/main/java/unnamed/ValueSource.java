package unnamed;

/** Marks a source of values; it declares no members. */
public interface ValueSource {
}
