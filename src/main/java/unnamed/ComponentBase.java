package unnamed;

/** The base of the app's component classes; it declares no members. */
public abstract class ComponentBase {
}
