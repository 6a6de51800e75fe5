package unnamed;

/** Names the class of the values a listener takes, so they can be checked on the way in. */
public final class ClassReference {
    public final Class type;

    public ClassReference(Class type) {
        this.type = type;
    }

    public boolean isInstance(Object value) {
        return type.isInstance(value);
    }
}
