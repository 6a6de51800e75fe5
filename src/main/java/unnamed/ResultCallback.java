package unnamed;

/**
 * A callback that is handed on to a dispatcher or a poster, which tells it its result in the
 * way of its role.
 */
public interface ResultCallback {
}
