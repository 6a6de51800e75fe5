package unnamed;

/** Marks a component that is told of changes; it declares no members. */
public interface ComponentListener {
}
