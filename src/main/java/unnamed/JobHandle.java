package unnamed;

/**
 * Disposable handle that exposes its parent and can be cancelled with a cause.
 */
public interface JobHandle extends Disposable {
    Listener getParent();

    boolean cancelWith(Throwable cause);
}
