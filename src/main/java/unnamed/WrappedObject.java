package unnamed;

/** Wraps an object so it can be handed over a binder call and unwrapped again. */
public final class WrappedObject {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object; null for null. */
    public static Object unwrap(Object wrapper) {
        return wrapper == null ? null : ((WrappedObject) wrapper).wrapped;
    }
}
