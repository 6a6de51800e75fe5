/*
 * Interface for coroutine-style actions: one runs inside an ActionScope, and two take only a
 * Continuation.
 */
package unnamed;

public interface SuspendActions {
    kotlin.Unit invokeWithResult(ActionScope controller, kotlin.coroutines.Continuation continuation);

    Object startSuspended(kotlin.coroutines.Continuation continuation);

    Object resumeSuspended(kotlin.coroutines.Continuation continuation);
}
