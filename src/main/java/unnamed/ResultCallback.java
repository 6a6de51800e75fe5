package unnamed;

/**
 * A callback that is handed on to a dispatcher or a poster, which tells it its result in the
 * way of its role; a result holder that takes a result this way answers it.
 */
public interface ResultCallback {
    default void onActivityResult(Object result) {
    }
}
