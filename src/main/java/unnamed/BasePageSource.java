package unnamed;

/** The base of a source of pages; it declares no members. */
public abstract class BasePageSource {
}
