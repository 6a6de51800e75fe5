package unnamed;

/** A component of a ComponentHolder, found by its name. */
public class ComponentImpl {
    public final String name;

    public ComponentImpl(String name) {
        this.name = name;
    }
}
