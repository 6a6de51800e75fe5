package unnamed;

/** A source of content whose current state can be taken as a snapshot. */
public interface ContentSource {
    Object snapshot();
}
