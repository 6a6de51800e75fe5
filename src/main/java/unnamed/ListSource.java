package unnamed;

/** Marks a source of a list; it declares no members. */
public interface ListSource {
}
