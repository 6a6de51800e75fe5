/*
 * A disposable handle that exposes its parent and can be cancelled with a cause.
 */
package unnamed;

public interface JobHandle extends kotlinx.coroutines.DisposableHandle {
    Listener getParent();

    boolean cancelWith(Throwable cause);
}
