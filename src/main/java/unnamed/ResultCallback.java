package unnamed;

/**
 * A callback that is handed on to a dispatcher or a poster, which tells it its result in the
 * way of its role; a result holder that takes a result this way answers it, as does a screen that
 * was asked for a result.
 */
public interface ResultCallback extends androidx.activity.result.ActivityResultCallback {
    default void onActivityResult(Object result) {
    }
}
