package unnamed;

/** Told once when a piece of work completes, with its result (null for none). */
public interface Listener {
    void complete(Object result);
}
