package unnamed;

/** The base of a wrapper; it declares no members. */
public abstract class WrapperBase {
}
