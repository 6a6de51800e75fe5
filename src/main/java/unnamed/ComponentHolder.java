package unnamed;

/** Holds a component until it is taken out. */
public final class ComponentHolder {
    public Object component;

    public ComponentHolder(Object component) {
        this.component = component;
    }
}
