package unnamed;

/** The pages that a scrubbed list is shown on. */
public interface PageSource {
}
