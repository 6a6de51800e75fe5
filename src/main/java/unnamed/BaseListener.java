package unnamed;

/** Marks a listener; it declares no members. */
public interface BaseListener {
}
