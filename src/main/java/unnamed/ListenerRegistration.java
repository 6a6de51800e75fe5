package unnamed;

import java.lang.reflect.Method;

/** A listener added to an object through reflection; remove takes it off again. */
public final class ListenerRegistration {
    private final Method removeMethod;
    private final Object owner;
    private final Object listener;

    public ListenerRegistration(Method removeMethod, Object owner, Object listener) {
        this.removeMethod = removeMethod;
        this.owner = owner;
        this.listener = listener;
    }

    public void remove() {
        try {
            removeMethod.invoke(owner, listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
